/*
 * onReset dispatches a new ClearedEvent(0, null) through the target; onIdle does nothing.
 */
package app.core;

public final class ResetAction implements ResetCallback {
    public final SetWrapper target;

    @Override
    public final void onIdle() {
    }

    @Override
    public final void onReset() {
        TagSetBase base = this.target;
        base.dispatch(new ClearedEvent(0, null));
    }

    public ResetAction(SetWrapper tagSetBase) {
        this.target = tagSetBase;
    }
}
