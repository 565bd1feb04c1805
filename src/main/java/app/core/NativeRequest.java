package app.core;

import org.json.JSONObject;

/**
 * The settings a loader of one ad type is made with: a random id, the SDK's version, the ad type,
 * its JSON settings and whether the type is "native".
 */
public final class NativeRequest {
    public final String id;
    public final SdkVersionInfo versionInfo;
    public final String adType;
    public final JSONObject settings;
    public final boolean isNative;

    public NativeRequest(String id, SdkVersionInfo versionInfo, String adType, JSONObject settings, boolean isNative) {
        this.id = id;
        this.versionInfo = versionInfo;
        this.adType = adType;
        this.settings = settings;
        this.isNative = isNative;
    }
}
