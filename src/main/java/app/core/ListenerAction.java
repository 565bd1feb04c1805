package app.core;

import android.os.RemoteException;

/**
 * One call on a listener, selected by kind: 0 runs on the main thread and tells the video view's
 * web view that the first frame was rendered; 3 hands a reward to a {@link LifecycleEvents}
 * listener; 5 hands a loaded app-open ad to a {@link ResultCallback3}.
 */
public final class ListenerAction implements Runnable, Callback, RemoteResultHandler {
    public final int kind;
    public final Object target;

    public ListenerAction(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        ((VisibilityListenerImpl) this.target).dispatchEvent("firstFrameRendered");
    }

    @Override
    public final void accept(Object listener) {
        ((LifecycleEvents) listener).onPackageChanged((RewardItemStub) this.target);
    }

    @Override
    public final void onResult(Object listener) throws RemoteException {
        ((ResultCallback3) listener).onEvent((AppOpenAdStub) this.target);
    }
}
