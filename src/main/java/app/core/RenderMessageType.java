package app.core;

/**
 * The steps of a custom-rendered ad: the request sent to the renderer and its answer.
 */
public enum RenderMessageType {
    CUSTOM_RENDER_SYN,
    CUSTOM_RENDER_ACK
}
