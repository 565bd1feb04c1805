/*
 * Queues service requests onto a background handler thread that is shared by every connector with
 * the same tag. connect registers the caller's task source and adds a completion listener to its
 * task. It then counts the connection and posts a runnable carrying the request to the handler.
 * notifyBinderDied fails every registered task source with a RemoteException and empties the set.
 * One lock object guards the listener set and the connection counting.
 */
package app.core;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.IInterface;
import android.os.RemoteException;
import android.util.Log;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.concurrent.atomic.AtomicInteger;

import tasks.CompleteListener;
import tasks.TaskExecutor;
import tasks.TaskExecutors;
import tasks.TaskImpl;
import tasks.TaskSource;

/**
 * Runs requests to the overlay display service on a dedicated handler thread.
 */
public final class OverlayServiceConnector {

    public IInterface service;
    public final Intent serviceIntent;
    public final Context context;
    public boolean bound;
    public OverlayServiceConnection connection;
    public final BinderDeathRecipient deathRecipient;
    public final PlayCoreLogger logger;
    public final String tag;
    public final AtomicInteger connectionCount;
    public final ArrayList pendingTasks;
    public final WeakReference ownerRef;
    public final Object lock;
    public final HashSet listeners;
    /**
     * Static map from tag to handler, shared across all instances and guarded by synchronizing on
     * the map itself.
     */
    public static final HashMap handlers;

    static {
        handlers = new HashMap();
    }

    public OverlayServiceConnector(Context context, PlayCoreLogger logger, Intent serviceIntent) {
        this.pendingTasks = new ArrayList();
        this.listeners = new HashSet();
        this.lock = new Object();
        this.deathRecipient = new BinderDeathRecipient(this);
        this.connectionCount = new AtomicInteger(0);
        this.context = context;
        this.logger = logger;
        this.tag = "OverlayDisplayService";
        this.serviceIntent = serviceIntent;
        this.ownerRef = new WeakReference(null);
    }

    /**
     * On first use for this tag, creates and starts a handler thread at priority 10 (background).
     * Later calls reuse the stored handler.
     */
    public final Handler getHandler() {
        final HashMap handlerMap = handlers;
        synchronized (handlerMap) {
            if (!handlerMap.containsKey(tag)) {
                HandlerThread threadHandler = new HandlerThread(this.tag, 10);
                threadHandler.start();
                handlerMap.put(this.tag, new Handler(threadHandler.getLooper()));
            }
            return (Handler) handlerMap.get(this.tag);
        }
    }

    /**
     * Fails each registered listener with a message such as "OverlayDisplayService : Binder has
     * died.", then clears the set.
     */
    public final void notifyBinderDied() {
        synchronized (this.lock) {
            for (TaskSource listener : (HashSet<TaskSource>) this.listeners) {
                listener.setException(new RemoteException(String.valueOf(this.tag).concat(" : Binder has died.")));
            }
            this.listeners.clear();
        }
    }

    public final void connect(SafeRunnable request, TaskSource listener) {
        synchronized (this.lock) {
            listeners.add(listener);
            TaskImpl task = listener.task;
            TaskCallback callback = new TaskCallback(5, this, listener);
            TaskExecutor executor = TaskExecutors.DEFAULT;
            task.listenerQueue.add(new CompleteListener<>(executor, callback));
            task.flushIfComplete();
        }
        synchronized (this.lock) {
            // getAndIncrement returns the previous count, so only the second and later connect
            // calls log. They log only when PlayCore debug logging is enabled.
            if (this.connectionCount.getAndIncrement() > 0) {
                Object[] args = new Object[0];
                PlayCoreLogger logger = this.logger;
                String message = "Already connected to the service.";
                if (Log.isLoggable("PlayCore", 3)) {
                    Log.d("PlayCore", PlayCoreLogger.format(logger.prefix, message, args));
                }
            }
        }
        // Posting happens outside the lock; the request runs later on the handler thread.
        ServiceRequestRunnable runnable = new ServiceRequestRunnable(this, request.callback, request);
        this.getHandler().post(runnable);
    }
}
