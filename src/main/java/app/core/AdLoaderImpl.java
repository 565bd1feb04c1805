package app.core;

import android.content.Context;

import java.util.List;

/**
 * Reports the clicks on an ad: each click puts the response's click URLs into the offline ping
 * store, under the response's query id, where they wait to be sent.
 */
public final class AdLoaderImpl implements RequestServiceAlt {
    public final Context context;
    public final PatternMatcher matcher;
    public final KeyState request;
    public final RequestSpec response;
    public final AdSettings pingStore;
    public final Tracker tracker;
    public final String adFormat;

    public AdLoaderImpl(Context context, PatternMatcher matcher, KeyState request, RequestSpec response,
                        AdSettings pingStore, Tracker tracker, String adFormat) {
        this.context = context;
        this.matcher = matcher;
        this.request = request;
        this.response = response;
        this.pingStore = pingStore;
        this.tracker = tracker;
        this.adFormat = adFormat;
    }

    @Override
    public final void onAdClicked() {
        List urls = this.response.clickUrls;
        long now = System.currentTimeMillis();
        for (Object url : urls) {
            this.pingStore.record(new SessionEvent(now, this.response.backendQueryId, (String) url, 1));
        }
    }
}
