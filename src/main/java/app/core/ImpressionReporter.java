package app.core;

import android.content.Context;

import java.util.List;

/**
 * Reports the impression of an ad: the impression puts the response's impression URLs into the
 * offline ping store, under the response's query id, where they wait to be sent. The ad's other
 * events report nothing here.
 */
public final class ImpressionReporter implements ads.overlay.Event {
    public final Context context;
    public final PatternMatcher matcher;
    public final AdCache cache;
    public final KeyState request;
    public final RequestSpec response;
    public final AdSettings pingStore;

    public ImpressionReporter(Context context, PatternMatcher matcher, AdCache cache, KeyState request,
            RequestSpec response, AdSettings pingStore) {
        this.context = context;
        this.matcher = matcher;
        this.cache = cache;
        this.request = request;
        this.response = response;
        this.pingStore = pingStore;
    }

    @Override
    public final void onAdImpression() {
        List urls = this.response.impUrls;
        long now = System.currentTimeMillis();
        for (Object url : urls) {
            this.pingStore.record(new SessionEvent(now, this.response.backendQueryId, (String) url, 1));
        }
    }

    @Override
    public final void onAdClosed() {
    }

    @Override
    public final void onAdLeftApplication() {
    }

    @Override
    public final void onAdLoaded() {
    }

    @Override
    public final void onAdClicked() {
    }

    @Override
    public final void onAdFailedToLoad(int errorCode) {
    }

    @Override
    public final void onAdOpened() {
    }
}
