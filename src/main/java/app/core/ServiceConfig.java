package app.core;

/**
 * The service configuration the graph hands a native ad environment (NativeAdFactory2's
 * serviceConfigProvider) and ServiceProvider8; callers use none of its members, so it declares
 * none.
 */
public interface ServiceConfig {
}
