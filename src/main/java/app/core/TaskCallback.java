package app.core;

import tasks.OnCompleteListener;
import tasks.TaskImpl;

/**
 * Completion listener of a request's task; kind picks the job. Kind 5: the task of a request to an
 * OverlayServiceConnector (target) finished, so its source (listener) no longer waits for the
 * service, and the connection is closed once no other request uses it.
 */
public final class TaskCallback implements OnCompleteListener {
    public final int kind;
    public final Object target;
    public final Object listener;

    public TaskCallback(int kind, Object target, Object listener) {
        this.kind = kind;
        this.target = target;
        this.listener = listener;
    }

    @Override
    public final void onComplete(TaskImpl task) {
        final OverlayServiceConnector connector = (OverlayServiceConnector) this.target;
        synchronized (connector.lock) {
            connector.listeners.remove(this.listener);
        }
        synchronized (connector.lock) {
            // Each connect counted one user of the connection; it stays open while any is left.
            if (connector.connectionCount.get() > 0 && connector.connectionCount.decrementAndGet() > 0) {
                connector.logger.debug("Leaving the connection open for other ongoing calls.");
                return;
            }
        }
        connector.getHandler().post(new Runnable() {
            @Override
            public void run() {
                if (connector.service == null) {
                    return;
                }
                connector.logger.debug("Unbind from service.");
                connector.context.unbindService(connector.connection);
                connector.bound = false;
                connector.service = null;
                connector.connection = null;
            }
        });
    }
}
