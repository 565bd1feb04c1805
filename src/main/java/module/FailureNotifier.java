package module;

import ads.client.ResponseInfoParcel;
import app.core.AppOpenLoadCallback;

/**
 * Run on the loader's executor after a failed load, by kind: 2 tells the app-open loader's
 * listener of the failure.
 */
public final class FailureNotifier implements Runnable {
    public final int kind;
    public final Object owner;
    public final ResponseInfoParcel error;

    public FailureNotifier(int kind, Object owner, ResponseInfoParcel error) {
        this.kind = kind;
        this.owner = owner;
        this.error = error;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 2:
                ((AppOpenLoadCallback) this.owner).pending.adListener.onError(this.error);
                return;
            default:
                return;
        }
    }
}
