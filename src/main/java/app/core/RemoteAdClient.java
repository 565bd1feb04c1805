/*
 * Wraps a remote ad interface obtained from a component built with the given context and
 * connection name; initialize and sendRequest forward to it, and onDestroy does nothing.
 */
package app.core;

import ads.client.AdRequest;
import android.content.Context;
import android.os.RemoteException;

import java.util.Objects;

import app.wrapper.ImageConverter;

/**
 * Ad client that forwards its calls to a remote ad interface.
 */
public final class RemoteAdClient implements AdClient {
    public final long timeout;
    public final AfmaEventDispatcher callback;
    public final RemoteAdInterface remoteService;

    public RemoteAdClient(long minSignalsVersion, Context context,
            AfmaEventDispatcher callback, AppComponent component,
            String connectionName) {
        // The first argument is kept in timeout as given.
        this.timeout = minSignalsVersion;
        this.callback = callback;

        AppComponentProvider localComponentProvider = component.newComponentProvider();
        // A null context throws here, before the component is created.
        Objects.requireNonNull(context);
        localComponentProvider.context = context;
        localComponentProvider.name = connectionName;

        this.remoteService =
                (RemoteAdInterface) localComponentProvider.create().remoteServiceProvider.get();
    }

    @Override
    public void initialize() {
        try {
            // If setInitCallback fails, setWrappedContext is skipped; either failure is only
            // logged, not rethrown.
            remoteService.setInitCallback(
                    new InitCallback(this));

            remoteService.setWrappedContext(
                    new ImageConverter<>(
                            null));
        } catch (RemoteException e) {
            AdsLog.warnWithException("#007 Could not call remote method.", e);
        }
    }

    @Override
    public void sendRequest(AdRequest adRequest) {
        try {
            // Each request gets a new RewardedAdListener bound to this client; on a
            // RemoteException the failure is logged and the request is dropped.
            remoteService.loadAd(adRequest,
                    new RewardedAdListener(this));
        } catch (RemoteException e) {
            AdsLog.warnWithException("#007 Could not call remote method.", e);
        }
    }

    @Override
    public void onDestroy() {}
}
