package app.core;

import ads.client.ResponseInfoParcel;

/**
 * The app-open side of a delegating listener: tells the load callbacks of a failed load, or the
 * listeners that the ad closed. While no listener is set, its calls do nothing.
 */
public final class AppOpenAdListener {
    public final DelegatingAdListener2 listener;

    public AppOpenAdListener(DelegatingAdListener2 listener) {
        this.listener = listener;
    }

    /** Tells the load callbacks the load failed with this error. */
    public final void onError(ResponseInfoParcel error) {
        if (this.listener != null) {
            this.listener.onRewarded(error);
        }
    }

    /** Tells the listeners the ad closed. */
    public final void close() {
        if (this.listener != null) {
            this.listener.onAdClosed();
        }
    }
}
