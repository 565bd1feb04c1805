package app.core;

import android.app.Activity;
import android.content.Context;
import android.net.Uri;
import android.view.View;

/**
 * Adds the click signals of clickTracking to the click urls of ad servers: canAppendParameters
 * tells whether a url goes to one of them, appendParameters gives the url with the signals.
 */
public final class AdDescriptor {
    // Hosts whose click urls take the signals.
    public static final String[] AD_HOSTS = {".doubleclick.net", ".googleadservices.com", ".googlesyndication.com"};

    public final ClickTrackingListener clickTracking;

    public AdDescriptor(ClickTrackingListener clickTracking) {
        this.clickTracking = clickTracking;
    }

    public final boolean canAppendParameters(Uri uri) {
        if (uri == null) {
            throw new NullPointerException();
        }
        String host = uri.getHost();
        if (host == null) {
            return false;
        }
        for (String adHost : AD_HOSTS) {
            if (host.endsWith(adHost)) {
                return true;
            }
        }
        return false;
    }

    /**
     * The url with the click signals as its "ms" parameter, placed before "adurl" when the url
     * has one (the landing page must stay last).
     */
    public final Uri appendParameters(Uri uri, Context context, View view, Activity activity) throws AppException {
        String signals;
        try {
            signals = this.clickTracking.getClickSignals(context, uri.getQueryParameter("ai"), view, activity);
        } catch (UnsupportedOperationException e) {
            throw new AppException("Provided click signals could not be appended.");
        }
        String url = uri.toString();
        int adUrlIndex = url.indexOf("&adurl=");
        if (adUrlIndex == -1) {
            adUrlIndex = url.indexOf("?adurl=");
        }
        if (adUrlIndex == -1) {
            return uri.buildUpon().appendQueryParameter("ms", signals).build();
        }
        int insertAt = adUrlIndex + 1;
        return Uri.parse(url.substring(0, insertAt) + "ms=" + Uri.encode(signals) + "&" + url.substring(insertAt));
    }
}
