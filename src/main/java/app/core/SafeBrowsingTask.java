package app.core;

import android.content.Context;

/**
 * The safe-browsing work for one ad response: the context, the SDK version, the response's
 * safe-browsing settings and the base url of the ad page.
 */
public final class SafeBrowsingTask {
    public final Context context;
    public final SdkVersionInfo versionInfo;
    public final SafeBrowsingConfig config;
    public final String baseUrl;

    public SafeBrowsingTask(Context context, SdkVersionInfo versionInfo, SafeBrowsingConfig config, String baseUrl) {
        this.context = context;
        this.versionInfo = versionInfo;
        this.config = config;
        this.baseUrl = baseUrl;
    }
}
