package listeners;

import ads.common.MediationCallbackHolder;

/** Receives a ready result; the mediation callback holder typed on app.core.Callbacks.Result. */
public interface AdReadyListener extends MediationCallbackHolder<app.core.Callbacks.Result, Object> {
}
