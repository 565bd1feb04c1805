/*
 * Runnable whose behaviour is chosen by the kind set in its constructor. Kind 0 looks up a
 * Renderer through a weak reference and, if the Renderer is still reachable, has its dispatch call
 * tick on each listener. Kind 1 notifies an AdSlotHolder with code 5.
 */
package app.core;

import java.lang.ref.WeakReference;

public final class DelayedTask implements Runnable {
    public final int kind;
    public final Object target;

    public DelayedTask(Renderer renderer) {
        this.kind = 0;
        // The renderer is held weakly so a pending task does not keep it reachable; run does
        // nothing once it has been collected.
        this.target = new WeakReference<>(renderer);
    }

    public DelayedTask(AdSlotHolder holder) {
        this.kind = 1;
        this.target = holder;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0 : {
                TagSetBase renderer = (Renderer) ((WeakReference) this.target).get();
                if (renderer != null) {
                    renderer.dispatch(listener -> ((Tickable) listener).tick());
                }
                return;
            }
            default : {
                ((AdSlotHolder) this.target).notifyCode(5);
                return;
            }
        }
    }
}
