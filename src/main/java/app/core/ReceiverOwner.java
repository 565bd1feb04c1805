package app.core;

import android.os.Handler;

/**
 * Owner of an ActionReceiver: when the broadcast arrives, the receiver posts a task to this
 * owner's handler (DispatchTask2 kind 5) that finishes the owner there.
 */
public abstract class ReceiverOwner implements Finishable {
    public final Handler handler;

    public ReceiverOwner(Handler handler) {
        this.handler = handler;
    }
}
