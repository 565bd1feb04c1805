/*
 * Runnable that does one of two jobs, chosen by which constructor built it. Kind 0 holds a
 * dispatcher and a name, and running it does nothing. Kind 1 holds a notifier and a response-info
 * parcel, and running it hands the parcel to the owner's rewarded listener.
 */
package app.core;

public final class ActionTask implements Runnable {
    public final int kind;
    public final Object target;
    public final Object argument;

    public ActionTask(HandlerDispatcher dispatcher, String name) {
        this.kind = 0;
        this.argument = dispatcher;
        this.target = name;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.kind) {
            case 0:
                break;
            // Any kind other than 0 lands here; only the second constructor sets 1, so the casts
            // always match the stored objects.
            default:
                ResponseNotifier notifier = (ResponseNotifier) this.target;
                ads.client.ResponseInfoParcel responseInfoParcel = (ads.client.ResponseInfoParcel) this.argument;
                notifier.owner.rewardedListener.onResponseInfo(responseInfoParcel);
                break;
        }
    }

    public ActionTask(ResponseNotifier notifier, ads.client.ResponseInfoParcel responseInfoParcel) {
        this.kind = 1;
        this.target = notifier;
        this.argument = responseInfoParcel;
    }
}
