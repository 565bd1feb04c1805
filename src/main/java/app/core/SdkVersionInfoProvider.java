package app.core;

/**
 * Hands out the SDK version info of the component it belongs to.
 */
public interface SdkVersionInfoProvider {
    SdkVersionInfo getVersionInfo();
}
