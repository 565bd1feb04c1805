/*
 * A linked node that records a waiting thread. The no-argument constructor registers the current
 * thread through Future2.helper, while the UNSET sentinel skips that step.
 */
package app.core;

import javax.annotation.CheckForNull;

public final class WaiterNode {
    public static final WaiterNode UNSET = new WaiterNode(0);
    @CheckForNull public volatile Thread waiter;
    @CheckForNull public volatile WaiterNode next;

    public WaiterNode() {
        Future2.helper.setWaiter(this, Thread.currentThread());
    }

    // Builds the sentinel without registering a thread.
    public WaiterNode(int marker) {}

}
