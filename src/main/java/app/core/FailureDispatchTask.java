package app.core;

/**
 * Run on the loader's executor after a failed load, by kind: 1 tells the rewarded loader's
 * listener of the failure.
 */
public final class FailureDispatchTask implements Runnable {
    public final int kind;
    public final Object owner;
    public final ads.client.ResponseInfoParcel error;

    public FailureDispatchTask(int kind, Object owner, ads.client.ResponseInfoParcel error) {
        this.kind = kind;
        this.owner = owner;
        this.error = error;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 1:
                ((RewardedAdLoadCallback) this.owner).loader.listener.onAdFailed(this.error);
                return;
            default:
                return;
        }
    }
}
