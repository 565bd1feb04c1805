/*
 * Keeps ten collaborators of the ad service in final fields set once by the constructor; it has no
 * methods, so all use of them happens in the code that reads these fields.
 */
package app.core;

import android.content.Context;

import java.util.concurrent.Executor;

/**
 * What ServiceFactory13 builds: the ad service's collaborators, kept as given.
 */
public final class ServiceImpl {
    public final Context context;
    public final Executor executor;
    public final AdServiceConfig config;
    public final SdkVersionInfo versionInfo;
    public final AdHostWrapper hostAppWrapper;
    public final ClientFactory factory;
    public final AdSettings settings;
    public final ResourceLoader monitor;
    public final AdCache cache;
    public final Tracker tracker;

    /**
     * Each argument goes into the field of the same name with no null check, and only the
     * reference is stored, so the caller and this holder share the same objects.
     */
    public ServiceImpl(Context context, Executor executor, AdServiceConfig config, SdkVersionInfo versionInfo,
                       AdHostWrapper hostAppWrapper, ClientFactory factory, AdSettings settings,
                       ResourceLoader monitor, AdCache cache, Tracker tracker) {
        this.context = context;
        this.executor = executor;
        this.config = config;
        this.versionInfo = versionInfo;
        this.hostAppWrapper = hostAppWrapper;
        this.factory = factory;
        this.settings = settings;
        this.monitor = monitor;
        this.cache = cache;
        this.tracker = tracker;
    }
}
