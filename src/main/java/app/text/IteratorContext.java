package app.text;

/**
 * The splitter an index iterator walks text for.
 */
public interface IteratorContext {
}
