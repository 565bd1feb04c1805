/*
 * Holds one reward and, for each result, tells the listener, which must be a RewardedAdCallback,
 * that it was earned.
 */
package app.core;

import android.os.RemoteException;

/** Tells a {@link RewardedAdCallback} that the user earned the reward. */
public final class RewardItemInvoker implements RemoteResultHandler {
    public final int kind;
    public final Payload reward;

    public RewardItemInvoker(int kind, Payload reward) {
        this.kind = kind;
        this.reward = reward;
    }

    /**
     * The reward must also implement IRemoteInfoService, or this cast throws ClassCastException.
     */
    @Override
    public final void onResult(Object listener) throws RemoteException {
        ((RewardedAdCallback) listener).onUserEarnedReward((IRemoteInfoService) this.reward);
    }
}
