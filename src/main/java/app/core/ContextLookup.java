package app.core;

/**
 * Provider of the component's {@link SdkVersionInfo}; {@link #get()} hands out the same value.
 */
public interface ContextLookup extends Provider2 {
    SdkVersionInfo getDispatchInfo();
}
