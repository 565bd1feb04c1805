package app.core;

import android.content.Context;

import ads.client.AdSizeParcel;

/**
 * What a native ad's signals loader works with: the factory of its web views, the listener set its
 * web view clients report to, the app context, and the four values handed on to each client.
 */
public final class ServiceContext {
    /** Makes a web view for an ad size, ad response and response metadata. */
    public interface WebViewFactory {
        WebViewHolder create(AdSizeParcel adSize, RequestSpec adResponse, MediaDescription responseMeta) throws WebViewException;
    }

    /** The listeners a web view client reports the ad's events to. */
    public static final class Listeners {
        public final Object holder;

        public Listeners(Object holder) {
            this.holder = holder;
        }
    }

    public final WebViewFactory prefs;
    public final Listeners metrics;
    public final Context appContext;
    public final Object locale;
    public final Object session;
    public final Object cache;
    public final Object resources;

    public ServiceContext(WebViewFactory prefs, Listeners metrics, Context appContext, Object locale, Object session, Object cache, Object resources) {
        this.prefs = prefs;
        this.metrics = metrics;
        this.appContext = appContext;
        this.locale = locale;
        this.session = session;
        this.cache = cache;
        this.resources = resources;
    }
}
