package app.core;

import android.content.Context;

/**
 * One ad load for an ad unit, with what it is built from: the app component whose executor runs
 * its work, the context, the ad unit id, the request factory, the listener told of the outcome and
 * the request data.
 */
public final class AdTask {
    public final AppComponent executorHolder;
    public final Context context;
    public final String adUnitId;
    public final RequestFactory requestFactory;
    public final DelegatingAdListener listener;
    public final Object data;

    public AdTask(AppComponent executorHolder, Context context, String adUnitId, RequestFactory requestFactory, DelegatingAdListener listener, Object data) {
        this.executorHolder = executorHolder;
        this.context = context;
        this.adUnitId = adUnitId;
        this.requestFactory = requestFactory;
        this.listener = listener;
        this.data = data;
    }
}
