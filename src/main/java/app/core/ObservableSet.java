/*
 * Sends lifecycle events to the listeners held by the base set, wrapping each event as an action
 * that is handed to dispatch.
 */
package app.core;

import java.util.Set;

public final class ObservableSet extends TagSetBase implements LifecycleEvents {
    public ObservableSet(Set originalSet) {
        super(originalSet);
    }

    @Override // app.core.LifecycleEvents
    public final synchronized void onStart() {
        dispatch(listener -> ((LifecycleEvents) listener).onStart());
    }

    @Override // app.core.LifecycleEvents
    public final void onStop() {
        dispatch(StopAction.INSTANCE);
    }

    @Override // app.core.LifecycleEvents
    public final void onPackageChanged(RewardItemStub change) {
        dispatch(new ListenerAction(3, change));
    }
}
