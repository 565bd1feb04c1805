/*
 * Appends one AdInfo to two queues through the host's appendTo: first toQueue tagged "to", then
 * ofQueue tagged "of", always in that order.
 */
package ads.signals;

import app.core.AdInfo;

import java.util.ArrayDeque;

public final class DualQueueTask implements Runnable {
    final public OverlayTargetView host;
    final public AdInfo message;
    final public ArrayDeque toQueue;
    final public ArrayDeque ofQueue;

    public DualQueueTask(OverlayTargetView host, AdInfo message, ArrayDeque toQueue, ArrayDeque ofQueue) {
        this.host = host;
        this.message = message;
        this.toQueue = toQueue;
        this.ofQueue = ofQueue;
    }

    @Override
    public final void run() {
        OverlayTargetView host = this.host;
        AdInfo message = this.message;
        ArrayDeque queue = this.toQueue;

        host.appendTo(message, queue, "to");
        host.appendTo(this.message, this.ofQueue, "of");
    }
}
