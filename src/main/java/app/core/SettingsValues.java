package app.core;

/**
 * The listener set the renderer component hands every native ad loader graph, as the loader's
 * listener snapshot takes it.
 */
public interface SettingsValues {
}
