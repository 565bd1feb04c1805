package app.core;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.concurrent.CopyOnWriteArraySet;

public final class ListenerDispatcher {
    public boolean released;
    public final CopyOnWriteArraySet listeners;
    public final HandlerProvider handlerFactory;
    public final Dispatcher3 callback;
    public final ArrayDeque pendingQueue;
    public final ArrayDeque queuedEvents;
    public final ApiMarker handler;

    public ListenerDispatcher(Looper looper, HandlerProvider handlerFactory, Dispatcher3 callback) {
        this(new CopyOnWriteArraySet(), looper, handlerFactory, callback);
    }

    public final void drainQueue() {
        if (this.queuedEvents.isEmpty()) {
            return;
        }
        if (!((SystemHandlerWrapper) this.handler).handler.hasMessages(0)) {
            SystemHandlerWrapper impl = (SystemHandlerWrapper) this.handler;
            impl.getClass();
            PooledMessage pooledMessage = SystemHandlerWrapper.obtainPooledMessage();
            Message message = impl.handler.obtainMessage(0);
            pooledMessage.message = message;
            Handler sendHandler = impl.handler;
            message.getClass();
            sendHandler.sendMessageAtFrontOfQueue(message);
            pooledMessage.message = null;
            ArrayList pool = SystemHandlerWrapper.messagePool;
            // Return the wrapper to the shared pool while it has room.
            synchronized (pool) {
                if (pool.size() < 50) {
                    pool.add(pooledMessage);
                }
            }
        }
        boolean empty = this.pendingQueue.isEmpty();
        this.pendingQueue.addAll(this.queuedEvents);
        this.queuedEvents.clear();
        if (!!empty) {
            while (!this.pendingQueue.isEmpty()) {
                ((Runnable) this.pendingQueue.peekFirst()).run();
                this.pendingQueue.removeFirst();
            }
        }
    }

    public final void queueEvent(int eventType, Callback listener) {
        CopyOnWriteArraySet set = new CopyOnWriteArraySet<>(this.listeners);
        this.queuedEvents.add(new ListenerNotifier2(set, eventType, listener));
    }

    public final void releaseAll() {
        for (KeyHolder holder : (CopyOnWriteArraySet<KeyHolder>) this.listeners) {
            Dispatcher3 callback = this.callback;
            holder.isCompleted = true;
            if (holder.isReady) {
                callback.dispatch(holder.key, holder.callbacks.build());
            }
        }
        this.listeners.clear();
        this.released = true;
    }

    public ListenerDispatcher(CopyOnWriteArraySet cowArraySet, Looper looper, HandlerProvider handlerFactory, Dispatcher3 callback) {
        this.handlerFactory = handlerFactory;
        this.listeners = cowArraySet;
        this.callback = callback;
        this.pendingQueue = new ArrayDeque<>();
        this.queuedEvents = new ArrayDeque<>();
        this.handler = handlerFactory.createHandler(looper, new MessageHandler(this));
    }
}
