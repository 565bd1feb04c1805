package app.core;

/**
 * Callbacks for when something becomes ready and when it finishes.
 */
public interface Callbacks {
    void onReady();

    void onFinish();

    /** A ready result carrying the response info. */
    interface Result {
        ads.client.ResponseInfoParcel getValue();
    }

    /**
     * Reports a load that cannot start. Kind 3: an interstitial manager's load has no ad unit ID,
     * so its delegating listener (when there is one) is told the request is invalid.
     */
    final class Notifier implements Runnable {
        public final int kind;
        public final Object target;

        public Notifier(int kind, Object target) {
            this.kind = kind;
            this.target = target;
        }

        @Override
        public final void run() {
            if (this.kind != 3) {
                throw new IllegalStateException("Unknown kind " + this.kind);
            }
            DelegatingAdListener listener = ((InterstitialAdManager) this.target).optionalSignals;
            if (listener != null) {
                listener.onEvent(EventFactory.create(6, null, null));
            }
        }
    }
}
