package app.core;

/**
 * A component a graph provider hands out after checking it is there.
 */
public interface ProvidedComponent {
}
