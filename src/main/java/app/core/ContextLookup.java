package app.core;

/**
 * Provider of the component's {@link SdkVersionInfo}; {@link #get()} hands out the same value.
 */
public interface ContextLookup extends Provider2, SdkVersionInfoProvider {
    SdkVersionInfo getDispatchInfo();

    /** The same value as getDispatchInfo. */
    @Override
    default SdkVersionInfo getVersionInfo() {
        return getDispatchInfo();
    }
}
