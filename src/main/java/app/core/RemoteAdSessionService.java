/*
 * Remote ad loader that delegates to one RemoteSessionManager, built in the constructor for the
 * request builder's ad unit. The load calls clear the manager's current session info and start a
 * new load under the manager's lock; the two name getters read the host package from that session
 * info, and isLoading reports the loader's isReady result.
 */
package app.core;

import android.content.Context;
import android.os.RemoteException;

import ads.client.AdLoaderStub;
import ads.client.AdEventListener;
import ads.client.AdRequest;
import ads.client.RemoteSessionInfo;

public final class RemoteAdSessionService
        extends AdLoaderStub {
    public final RemoteSessionManager manager;

    public RemoteAdSessionService(Context context, AppComponent2 component, AdRequestBuilder requestBuilder, AppConfig config, AdEventListener eventListener) {
        ComponentBundle store = new ComponentBundle(config, component.createStorage());
        NetworkWrapper network = store.network;
        // The event listener is installed on the network wrapper's holder before the factory is
        // built from the same store.
        network.eventListener.set(eventListener);
        RemoteSessionFactory factory = new RemoteSessionFactory(component, context, store, requestBuilder);
        this.manager = new RemoteSessionManager(factory, requestBuilder.adUnitId);
    }

    @Override
    public final synchronized void loadAds(AdRequest request, int resultCode) throws RemoteException {
        RemoteSessionManager manager = this.manager;
        synchronized (manager) {
            // Clearing sessionInfo first means the name getters return null from here until
            // something sets sessionInfo again.
            manager.sessionInfo = null;
            SessionRequestParams params = new SessionRequestParams(resultCode);
            manager.sessionLoader.load(request, manager.adUnitId, params, new IndexedCallback(7, manager));
        }
    }

    @Override
    public final void loadAd(AdRequest request) throws RemoteException {
        RemoteSessionManager manager = this.manager;
        synchronized (manager) {
            manager.sessionInfo = null;
            // Unlike loadAds, this passes a fixed 1 as the params value and locks only the
            // manager, not this object.
            SessionRequestParams params = new SessionRequestParams(1);
            manager.sessionLoader.load(request, manager.adUnitId, params, new IndexedCallback(7, manager));
        }
    }

    @Override
    public final synchronized String getAdapterClassName() {
        RemoteSessionManager manager = this.manager;
        String result;
        synchronized (manager) {
            result = null;
            try {
                RemoteSessionInfo sessionInfo = manager.sessionInfo;
                // The result is null when no session is held or the remote call fails; the
                // RemoteException is logged, not rethrown.
                if (sessionInfo != null) {
                    result = sessionInfo.getHostPackage();
                }
            } catch (RemoteException e) {
                AdsLog.warnWithException("#007 Could not call remote method.", e);
            }
        }
        return result;
    }

    @Override
    public final synchronized String getLoadedAdapterName() {
        RemoteSessionManager manager = this.manager;
        String result;
        synchronized (manager) {
            result = null;
            try {
                RemoteSessionInfo sessionInfo = manager.sessionInfo;
                if (sessionInfo != null) {
                    // Returns the same host package value as getAdapterClassName, with the same
                    // null and failure handling.
                    result = sessionInfo.getHostPackage();
                }
            } catch (RemoteException e) {
                String warnMessage =
                        "#007 Could not call remote method.";
                AdsLog.warnWithException(warnMessage, e);
            }
        }
        return result;
    }

    @Override
    public final synchronized boolean isLoading() throws RemoteException {
        RemoteSessionManager manager = this.manager;
        boolean ready;
        synchronized (manager) {
            ready = manager.sessionLoader.isReady();
        }
        return ready;
    }
}
