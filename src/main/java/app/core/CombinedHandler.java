package app.core;

/**
 * A listener told about transfer samples on its own handler's thread.
 */
public interface CombinedHandler {
}
