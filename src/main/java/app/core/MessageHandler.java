/*
 * Handles a queued message by walking the owner's listener set. For each listener that is ready
 * and not completed, it takes the collected flags, gives the listener a fresh callback list,
 * clears its ready flag and dispatches the key and flags to the owner's callback. The walk stops
 * as soon as the owner's handler has another message with code 0 queued.
 */
package app.core;

import android.os.Handler;
import android.os.Message;

import java.util.concurrent.CopyOnWriteArraySet;

/**
 * Hands each ready listener its collected flags, stopping early once a new message is queued.
 */
public final class MessageHandler implements Handler.Callback {
    public final ListenerDispatcher owner;

    public MessageHandler(ListenerDispatcher listenerDispatcher) {
        this.owner = listenerDispatcher;
    }

    @Override // android.os.Handler.Callback
    public boolean handleMessage(Message message) {
        // Iterating a copy-on-write set walks a snapshot, so listeners added or removed during
        // dispatch do not disturb the loop.
        for (KeyHolder keyHolder : (CopyOnWriteArraySet<KeyHolder>) this.owner.listeners) {
            Dispatcher3 callback = this.owner.callback;
            if (!keyHolder.isCompleted) {
                if (keyHolder.isReady) {
                    FlagSet flags = keyHolder.callbacks.get();
                    // The list is replaced before dispatch, so flags added while the callback runs
                    // go into the new list.
                    keyHolder.callbacks = new CallbackList();
                    keyHolder.isReady = false;
                    callback.dispatch(keyHolder.key, flags);
                }
            }
            if (((SystemHandlerWrapper) this.owner.handler).handler.hasMessages(0)) {
                break;
            }
        }
        return true;
    }
}
