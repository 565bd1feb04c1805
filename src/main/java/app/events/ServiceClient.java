package app.events;

import android.util.Log;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * The client side of the analytics service: queued calls run one after another on a worker
 * thread against service. Once cancelled, queued calls are dropped (DeferredTask.run checks it).
 */
public class ServiceClient {
    public volatile AppMeasurementService service;
    public volatile boolean cancelled;
    public final ExecutorService worker = Executors.newSingleThreadExecutor();

    /** Queues task behind the calls already waiting. */
    public final void enqueue(DeferredTask task) {
        this.worker.execute(task);
    }

    /**
     * Reports a failed call. A fatal error cancels the client; report asks for the error to be
     * logged as a warning, otherwise it is logged at debug level.
     */
    public final void handleError(Exception error, boolean fatal, boolean report) {
        if (report) {
            Log.w("ServiceClient", "Service call failed", error);
        } else {
            Log.d("ServiceClient", "Service call failed", error);
        }
        if (fatal) {
            this.cancelled = true;
        }
    }
}
