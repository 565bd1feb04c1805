package app.core;

import ads.client.ResponseInfoParcel;

/**
 * Finishes an interstitial load: the outcome goes to the load listener and is marked on the
 * load's flow record; a failure is also told to the manager's delegating listener and logged.
 */
public final class InterstitialLoadCallback implements ResultCallback2 {
    public final InterstitialAdManager manager;
    public final ResultListener listener;
    public final OverlayRenderer renderer;
    public final ClientSession session;
    public final InterstitialComponent component;

    public InterstitialLoadCallback(InterstitialAdManager manager, ResultListener listener, OverlayRenderer renderer,
            ClientSession session, InterstitialComponent component) {
        this.manager = manager;
        this.listener = listener;
        this.renderer = renderer;
        this.session = session;
        this.component = component;
    }

    @Override
    public final void onSuccess(Object result) {
        this.listener.onResult(result);
        this.session.setSuccess(true);
    }

    @Override
    public final void onFailure(Throwable reason) {
        ResponseInfoParcel error = ErrorUtil.toResponseInfo(reason);
        DelegatingAdListener delegatingListener = this.manager.optionalSignals;
        if (delegatingListener != null) {
            delegatingListener.onEvent(error);
        }
        AdTestLogger.logLoadFailure(error.code, "InterstitialAdManager.onFailure", reason);
        this.listener.onCancelled();
        this.session.setError(error);
        this.session.setSuccess(false);
    }
}
