package app.core;

/**
 * Result callback of an impression tracker's presentation future (kind 0, target a
 * ScreenImpressionTracker): a presentation that completed, or timed out, reports the impression;
 * a failed one reports nothing.
 */
public final class TrackerCallback implements ResultCallback2 {
    public final int kind;
    public final Object target;

    public TrackerCallback(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onSuccess(Object value) {
        ((ScreenImpressionTracker) this.target).callback.onImpression();
    }

    @Override
    public final void onFailure(Throwable reason) {
    }
}
