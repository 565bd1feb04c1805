/*
 * Runnable that captures a visibility target, flag and timestamp at construction and applies them
 * later through the target's state holder.
 */
package app.core;

public final class DeferredSetter implements Runnable {
    public final VisibilityOwner target;
    public final boolean flag;
    public final long timestamp;

    public DeferredSetter(VisibilityOwner target, boolean flag, long timestamp) {
        this.target = target;
        this.flag = flag;
        this.timestamp = timestamp;
    }

    @Override
    public final void run() {
        VisibilityOwner target = this.target;
        boolean flag = this.flag;
        long timestamp = this.timestamp;
        // The argument order here is timestamp then flag, the reverse of the constructor's order.
        target.stateHolder.applyVisibility(timestamp, flag);
    }
}
