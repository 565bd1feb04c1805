package app.core;

/**
 * The settings object the graph hands a native ad environment (NativeAdFactory2's txProvider);
 * callers use none of its members, so it declares none.
 */
public interface TxConfig {
}
