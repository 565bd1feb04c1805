package app.core;

import android.webkit.WebViewClient;

import app.core2.NavigationReporter;

import java.util.List;
import java.util.Map;

/**
 * The web view client of an ad view (ClickListenerHolder.getViewState): it hands the parameters
 * of each page message to the handlers registered for the message's path, and holds the ready
 * flag, read under lock.
 */
public class AdSignals extends WebViewClient {
    public final Object lock = new Object();

    /** Guarded by lock. */
    public boolean ready;

    /** The ad view whose page messages this client handles. */
    public final ClickListenerHolder webView;

    /** Told where the ad view sits on screen; null until set. */
    public PositionListener positionListener;

    /** The ad view's offset on screen; null until set. */
    public SizeHolder sizeHolder;

    /** Called back when the page has loaded. */
    public Callback loadListener;

    /** Called back with the rendered samples of a native video ad. */
    public Callback sampleWriter;

    /** Carries the load future of a web view loaded from a url (WebViewUrlLoader). */
    public Object externalCallbackClient;

    /** Told once the page has loaded (rewarded overlay). */
    public ChangeListener loadHandler;

    /** Told when the page fails to load (rewarded overlay). */
    public Callback errorHandler;

    // What configure sets: the listeners the ad's events go to, the click requirement, the
    // navigation reporter and the handlers of the ad's messages.
    public Object clickListener;
    public Object adListener;
    public Object appEventListener;
    public Object metadataListener;
    public Object overlayListener;
    public boolean requireClick;
    public Object clickHandler;
    public NavigationReporter navigationReporter;
    public Object overlayHandler;
    /** The overlay shown over the ad, when one is. */
    public OverlayHolder overlayHolder;
    public Object eventHandler;
    public Object locale;
    public Object session;
    public Object cache;
    public Object resources;
    public Object videoHandler;
    public Object impressionListener;
    public Object signalsHandler;
    public Object offlineHandler;

    public AdSignals(ClickListenerHolder webView) {
        this.webView = webView;
    }

    /** Sets the listeners and handlers this client hands the ad's events and messages to. */
    public final void configure(Object clickListener, Object adListener, Object appEventListener,
            Object metadataListener, Object overlayListener, boolean requireClick, Object clickHandler,
            NavigationReporter navigationReporter, Object overlayHandler, Object eventHandler,
            Object locale, Object session, Object cache, Object resources, Object videoHandler,
            Object impressionListener, Object signalsHandler, Object offlineHandler) {
        this.clickListener = clickListener;
        this.adListener = adListener;
        this.appEventListener = appEventListener;
        this.metadataListener = metadataListener;
        this.overlayListener = overlayListener;
        this.requireClick = requireClick;
        this.clickHandler = clickHandler;
        this.navigationReporter = navigationReporter;
        this.overlayHandler = overlayHandler;
        this.eventHandler = eventHandler;
        this.locale = locale;
        this.session = session;
        this.cache = cache;
        this.resources = resources;
        this.videoHandler = videoHandler;
        this.impressionListener = impressionListener;
        this.signalsHandler = signalsHandler;
        this.offlineHandler = offlineHandler;
    }

    /** Passes the parsed parameters of a message on path to each of its handlers, in order. */
    public final void handleParams(Map params, List handlers, String path) {
        for (Object handler : handlers) {
            ((ClickListener) handler).onEvent(webView, params);
        }
    }
}
