package app.core;

/**
 * The version constants a query-info request reports; sdkEnv is written as "gms_sdk_env".
 */
public final class VersionConstants {
    public final String sdkEnv;

    public VersionConstants(String sdkEnv) {
        this.sdkEnv = sdkEnv;
    }
}
