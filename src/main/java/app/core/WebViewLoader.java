package app.core;

import app.core2.NavigationReporter;

/**
 * Makes the web views whose page is loaded from the URL a flag names: the factory of the web
 * views (the service context's), and the set-up each new one gets before it loads, which hands
 * the ad's events to the service context's listeners.
 */
public final class WebViewLoader {
    public final ServiceContext context;
    public final ServiceContext.WebViewFactory factory;

    public WebViewLoader(ServiceContext context) {
        this.context = context;
        this.factory = context.prefs;
    }

    /** Sets the listeners and handlers the web view's client reports to. */
    public final void configure(WebViewHolder webView) {
        ServiceContext context = this.context;
        Object listeners = context.metrics.holder;
        webView.getViewState().configure(listeners, listeners, listeners, listeners, listeners, false, null,
                new NavigationReporter(context.appContext, null), null, null, context.locale, context.session,
                context.cache, context.resources, null, listeners, null, null);
    }
}
