/*
 * Forwards ad callbacks to one ObservableSet and passes the other collaborators to CallbackBase.
 * Reward and remote-info events become onPackageChanged calls. Load and close both map to onStop,
 * and a click maps to onStart.
 */
package app.core;

import android.os.RemoteException;

public class CallbackForwarder3 extends CallbackBase {
    public final ObservableSet observable;
    public CallbackForwarder3(
            SetListenerSet listenerSet,
            SecondaryReadyListenerSet secondaryReady,
            PrimaryListenerSet primaryListeners,
            ReadyListenerSet readyListeners,
            TagSetHolder tagSet,
            ListenerSetHolder holder,
            ReadyNotifier notifier,
            GuardedFlagSet guardedFlags,
            ObserverSetBase observers,
            ObservableSet observable,
            ScheduledAdTask adTask)
    {
        super(listenerSet, secondaryReady, primaryListeners, readyListeners, tagSet, notifier, observers, guardedFlags, adTask, holder );
        this.observable=observable;
    }
    @Override
    public final void onAdEvent(RewardItemStub remoteInfo) {
        observable.onPackageChanged(remoteInfo);
    }
    @Override
    public final void onAdLoaded() throws RemoteException {
        observable.onStop();
    }
    @Override
    public final void onAdClosed() {
        observable.onStop();
    }
    @Override
    public final void onAdClicked() {
        observable.onStart();
    }

    @Override
    public final void onEvent(IRemoteInfoService event) throws RemoteException {
        // Copies only the name and version from the remote service into a new RewardItemStub, so
        // observers get it the same way as an onAdEvent payload.
        observable.onPackageChanged(new RewardItemStub(event.getName(), event.getVersion()));
    }
}
