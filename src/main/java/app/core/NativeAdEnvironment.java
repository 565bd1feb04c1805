/*
 * Bundles the sixteen objects a native ad session renders with into one value. All fields are
 * final and set once in the constructor, and the class has no other code, so it neither checks nor
 * copies what it receives.
 */
package app.core;

import android.content.Context;

import java.util.concurrent.ScheduledExecutorService;

/**
 * What a native ad session renders with, as NativeAdFactory2 gathers it from the graph: the
 * context, the SDK's version and request, the web view options, the executors and the services
 * the native ad uses. It only holds them.
 */
public final class NativeAdEnvironment {
    public final Context context;
    public final TxConfig txConfig;
    public final AdDescriptor descriptor;
    public final SdkVersionInfo versionInfo;
    public final AdHostWrapper host;
    public final WebViewOptions webViewOptions;
    public final AdFormat2 executor;
    public final ConnectionInfo request;
    public final ConfigHolder configHolder;
    public final PlayerFactory playerFactory;
    public final ScheduledExecutorService scheduler;
    public final AdCache adCache;
    public final Tracker tracker;
    public final ResourceLoader resourceLoader;
    public final AdSettings adSettings;
    public final ServiceConfig serviceConfig;

    /**
     * Each argument goes into the field of the same name, including executor, which takes an
     * AdFormat2. A null argument is stored as null, since nothing here rejects it.
     */
    public NativeAdEnvironment(Context context, TxConfig txConfig, AdDescriptor descriptor,
            SdkVersionInfo versionInfo, AdHostWrapper host, WebViewOptions webViewOptions,
            AdFormat2 executor, ConnectionInfo request, ConfigHolder configHolder,
            PlayerFactory playerFactory, ScheduledExecutorService scheduler, AdCache adCache,
            Tracker tracker, ResourceLoader resourceLoader, AdSettings adSettings,
            ServiceConfig serviceConfig) {
        this.context = context;
        this.txConfig = txConfig;
        this.descriptor = descriptor;
        this.versionInfo = versionInfo;
        this.host = host;
        this.webViewOptions = webViewOptions;
        this.executor = executor;
        this.request = request;
        this.configHolder = configHolder;
        this.playerFactory = playerFactory;
        this.scheduler = scheduler;
        this.adCache = adCache;
        this.tracker = tracker;
        this.resourceLoader = resourceLoader;
        this.adSettings = adSettings;
        this.serviceConfig = serviceConfig;
    }
}
