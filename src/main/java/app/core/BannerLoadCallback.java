package app.core;

import ads.client.ResponseInfoParcel;

/**
 * Finishes a banner load: the outcome goes to the load listener and is marked on the load's flow
 * record; a failure is also told to the manager's listener set and logged.
 */
public final class BannerLoadCallback implements ResultCallback2 {
    public final BannerAdManager manager;
    public final ResultListener listener;
    public final OverlayRenderer renderer;
    public final ClientSession session;
    public final RendererComponents components;

    public BannerLoadCallback(BannerAdManager manager, ResultListener listener, OverlayRenderer renderer,
            ClientSession session, RendererComponents components) {
        this.manager = manager;
        this.listener = listener;
        this.renderer = renderer;
        this.session = session;
        this.components = components;
    }

    @Override
    public final void onSuccess(Object result) {
        this.listener.onResult(result);
        this.session.setSuccess(true);
    }

    @Override
    public final void onFailure(Throwable reason) {
        ResponseInfoParcel error = ErrorUtil.toResponseInfo(reason);
        AdListenerSet listenerSet = this.manager.listenerSet;
        if (listenerSet != null) {
            listenerSet.onEvent(error);
        }
        AdTestLogger.logLoadFailure(error.code, "BannerAdManager.onFailure", reason);
        this.listener.onCancelled();
        this.session.setError(error);
        this.session.setSuccess(false);
    }
}
