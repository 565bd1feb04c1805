package frame;

/**
 * Base of the app-facing native ad; the SDK's holder of a loaded native ad extends it.
 */
public abstract class NativeAdBase {
}
