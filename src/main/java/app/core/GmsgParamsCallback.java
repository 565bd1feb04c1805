/*
 * Receives the outcome of parsing gmsg params: on success the map goes to the handler with the
 * stored keys and name; on failure a warning naming the uri is logged.
 */
package app.core;

import android.net.Uri;

import java.util.List;
import java.util.Map;

public final class GmsgParamsCallback implements ResultCallback2 {
    public final AdSignals handler;
    public final List keys;
    public final String name;
    public final Uri uri;

    public GmsgParamsCallback(AdSignals handler, List keys, String name, Uri uri) {
        this.handler = handler;
        this.keys = keys;
        this.name = name;
        this.uri = uri;
    }

    @Override
    public final void onFailure(Throwable t) {
        AdsLog.warn("Failed to parse gmsg params for: ".concat(String.valueOf(uri)));
    }

    @Override
    public final void onSuccess(Object obj) {
        // The result is cast to Map; a value of another type throws ClassCastException here.
        handler.handleParams((Map) obj, keys, name);
    }
}
