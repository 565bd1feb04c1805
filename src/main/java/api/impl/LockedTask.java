package api.impl;

/**
 * Abstract class for tasks that acquire the client lock upon run. Reports
 * runtime exceptions to the client's handler.
 */
public abstract class LockedTask implements Runnable {
    public final NotificationTask client;

    public LockedTask(NotificationTask client) {
        this.client = client;
    }

    /**
     * Final so that subclasses cannot bypass the lock. Only RuntimeException goes to the handler
     * as message code 2; errors propagate.
     */
    @Override
    public final void run() {
        // Acquire the client lock
        client.mLock.lock();
        try {
            // If the thread is interrupted, do not proceed with running
            if(Thread.interrupted()) {
                // Checked only after the lock is taken, so an interrupt that arrives while waiting
                // skips the work. Thread.interrupted() also clears the flag.
                return;
            }
            // Do the work
            doWork();
        } catch(RuntimeException ex) {
            // Send exception to the client
            client.apiClient.handler.sendMessage(client.apiClient.handler.obtainMessage(2, ex));
        } finally {
            // Always release the lock
            client.mLock.unlock();
        }
    }

    /**
     * Implement this method to do the work that needs the client lock to be held. This method will
     * be called in the run() method.
     */
    public abstract void doWork();
}
