package app.core;

/** Base of a native ad wrapper (ad unit id, engine and assets), as NativeAdWrapper extends it. */
public abstract class AdMapperBase {
}
