package app.core;

import android.content.Context;

import org.json.JSONObject;

/**
 * The core of one native ad: its config and JSON, the script engine state, its assets and
 * descriptor, the listener sets told of its events, the response and request it came from, the
 * trackers of its views, and the clock, loader and resolvers it works with, all as it was built
 * with them (ComponentFactory4).
 */
public final class AdComponent {
    public final Context context;
    public final AppConfig appConfig;
    public final JSONObject json;
    public final UrlResolver2 scriptEngine;
    public final NativeAdAssets assets;
    public final AdDescriptor descriptor;
    public final PrefsProvider prefsProvider;
    public final SetListenerSet adListeners;
    public final SecondaryReadyListenerSet readyListeners;
    public final RequestSpec adResponse;
    public final SdkVersionInfo versionInfo;
    public final ConnectionInfo adRequest;
    public final ActiveViewTracker activeViewTracker;
    public final StorageProvider storage;
    public final Clock clock;
    public final ViewTracker viewTracker;
    public final ResourceLoader resourceLoader;
    public final UriSource uriSource;

    public AdComponent(Context context, AppConfig appConfig, JSONObject json, UrlResolver2 scriptEngine,
            NativeAdAssets assets, AdDescriptor descriptor, PrefsProvider prefsProvider, SetListenerSet adListeners,
            SecondaryReadyListenerSet readyListeners, RequestSpec adResponse, SdkVersionInfo versionInfo,
            ConnectionInfo adRequest, ActiveViewTracker activeViewTracker, StorageProvider storage, Clock clock,
            ViewTracker viewTracker, ResourceLoader resourceLoader, UriSource uriSource) {
        this.context = context;
        this.appConfig = appConfig;
        this.json = json;
        this.scriptEngine = scriptEngine;
        this.assets = assets;
        this.descriptor = descriptor;
        this.prefsProvider = prefsProvider;
        this.adListeners = adListeners;
        this.readyListeners = readyListeners;
        this.adResponse = adResponse;
        this.versionInfo = versionInfo;
        this.adRequest = adRequest;
        this.activeViewTracker = activeViewTracker;
        this.storage = storage;
        this.clock = clock;
        this.viewTracker = viewTracker;
        this.resourceLoader = resourceLoader;
        this.uriSource = uriSource;
    }
}
