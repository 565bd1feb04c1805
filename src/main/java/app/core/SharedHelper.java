package app.core;

/**
 * The helper instance shared by the renderer components; it holds no state.
 */
public final class SharedHelper {
}
