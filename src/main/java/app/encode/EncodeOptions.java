package app.encode;

/**
 * The options an encoder is given; none are set by the callers here.
 */
public final class EncodeOptions {
}
