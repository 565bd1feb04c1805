/*
 * Lazily creates and caches two ContextFactory instances: the client one built with a string read
 * from a settings lookup, and the service one built with ServiceNameProvider's name. Each has its
 * own lock, so building one never blocks the other. Each getter builds its instance on the first
 * call, using the application context when one is available. Later calls return the cached
 * instance.
 */
package app.core;

import ads.client.Components;

import android.content.Context;

import javax.annotation.ParametersAreNonnullByDefault;
import javax.annotation.concurrent.GuardedBy;


@ParametersAreNonnullByDefault
public final class ClientProvider {
    @GuardedBy("lockClient")
    public ContextFactory clientInstance = null;

    public final Object clientLock = new Object();

    @GuardedBy("lockService")
    public ContextFactory serviceInstance = null;

    public final Object serviceLock = new Object();

    public ClientProvider() {}

    /**
     * Arguments matter only on the first call; later callers get the same factory even if they
     * pass a different context, version or callback.
     */
    public final ContextFactory getClient(Context ctx, SdkVersionInfo version, SessionListener callback) {
        synchronized (clientLock) {
            if (clientInstance == null) {
                // Reads the static field so the factory class is initialised first.
                Object provider = ContextFactory.defaultFactory;
                // Prefers the application context, so the cached factory does not keep a
                // shorter-lived context such as an activity.
                Context appContext = ctx.getApplicationContext();
                if (appContext != null) {
                    ctx = appContext;
                }
                String str = (String) Components.instance.thirdHelper.get(AdConstants.settingsFlag);
                clientInstance = new ContextFactory(ctx, version, str, callback);
            }
            return clientInstance;
        }
    }

    public final ContextFactory getService(Context ctx, SdkVersionInfo version, SessionListener callback) {
        synchronized (serviceLock) {
            if (serviceInstance == null) {
                Context appContext = ctx.getApplicationContext();
                if (appContext != null) {
                    ctx = appContext;
                }
                String name = (String) ServiceNameProvider.INSTANCE.getServiceName();
                serviceInstance = new ContextFactory(
                    ctx,
                    version,
                    name,
                    callback);
            }
            return serviceInstance;
        }
    }
}
