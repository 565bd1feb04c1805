/*
 * Routes shown and error callbacks into one ClientSession created from the context. onShown marks
 * success and onEvent marks failure, each then handing the same session to the ShownListener,
 * while onFinish ends the session. onHidden and onReady are empty.
 */
package app.core;

import android.content.Context;

/**
 * Mirrors the shown state into one ClientSession. Every callback does nothing while
 * FeatureFlags.enabledFlag is false.
 */
public final class ShownStateController implements Callbacks, EventListener2, ShownCallbacks {
    public final ShownListener another;
    public final ClientSession state;

    @Override
    public final void onFinish() {
        if ((Boolean) FeatureFlags.enabledFlag.get()) {
            this.state.end();
        }
    }

    @Override
    public final void onEvent(final ads.client.ResponseInfoParcel adResponseInfoParcel) {
        if ((Boolean) FeatureFlags.enabledFlag.get()) {
            ShownListener another = this.another;
            ClientSession p0 = this.state;
            p0.setSuccess(false);
            another.onStateChanged(p0);
        }
    }

    @Override
    public final void onShown() {
        if ((Boolean) FeatureFlags.enabledFlag.get()) {
            ShownListener another1 = this.another;
            ClientSession p1 = this.state;
            // Success is set before notifying, so the listener reads the outcome from the session.
            p1.setSuccess(true);
            another1.onStateChanged(p1);
        }
    }

    public ShownStateController(final Context context, final ShownListener another) {
        this.another = another;
        this.state = Sessions.create(context, 13);
    }

    @Override
    public final void onHidden() {}

    @Override
    public final void onReady() {}
}
