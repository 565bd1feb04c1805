package app.core;

/**
 * A message whose fields are read through getters.
 */
public interface ReadOnlyMessage {
}
