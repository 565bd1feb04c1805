package app.core;

/** How a render config loads its content. */
public enum RenderMode {
    RENDERER,
    PRELOADED_LOADER,
    SIGNALS
}
