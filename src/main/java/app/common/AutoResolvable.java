package app.common;

/**
 * Marks a service client whose connection errors the service may resolve by itself.
 */
public interface AutoResolvable {
}
