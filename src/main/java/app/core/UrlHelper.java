package app.core;

import ads.signals.AdSignalGenerator;

import android.content.Context;
import android.net.Uri;

/**
 * URL steps of a click: prepareUrl gives the URL to open, appendQueryParameter adds one pair.
 */
public final class UrlHelper {

    private UrlHelper() {
    }

    /** The URL to open for the click; this build adds nothing to it. */
    public static String prepareUrl(Context context, String url) {
        return url;
    }

    /** The URL with key=value added, before the adurl parameter when there is one. */
    public static Uri appendQueryParameter(String url, String key, String value) {
        return AdSignalGenerator.appendParamToAdUrl(Uri.parse(url), key, value);
    }
}
