package app.core;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

/**
 * Fills the macros of an ad response's tracking urls before they are pinged.
 */
public final class UrlFactory {
    public final String sdkVersion;

    public UrlFactory(String sdkVersion) {
        this.sdkVersion = sdkVersion;
    }

    /** The urls with the response's query data, allocation id and the SDK version filled in. */
    public final List<String> fetch(KeyState request, RequestSpec spec, List urls) {
        List<String> filled = new ArrayList<>(urls.size());
        for (Object entry : urls) {
            String url = (String) entry;
            url = url.replace("@gw_qdata@", spec.qdata);
            url = url.replace("@gw_allocid@", spec.allocationId);
            url = url.replace("@gw_sdkver@", this.sdkVersion);
            filled.add(url);
        }
        return filled;
    }

    /**
     * The url to ping for an event. The analytics identifiers it may carry come from the
     * measurement library, which the app does not ship, so the url is returned as it is.
     */
    public static String create(Context context, String url, boolean analyticsLoggingEnabled) {
        return url;
    }
}
