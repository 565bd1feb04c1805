/*
 * A timeout task run against a pending load. Under the session lock, if the state is neither -1
 * nor 1, it rejects the state, runs ControllerTask id 1 for the controller on the direct executor,
 * and logs a warning.
 */
package app.core;

public final class RetryTask implements Runnable {
    public final LoadRequestResult state;
    public final SessionManager lock;
    public final Controller message;

    public RetryTask(SessionManager sessionManager, LoadRequestResult retryState, Controller controller) {
        this.lock = sessionManager;
        this.state = retryState;
        this.message = controller;
    }

    @Override
    public final void run() {
        SessionManager sessionManager = this.lock;
        // Holding the session lock means no other code that takes this lock can change the state
        // between the check and reject.
        synchronized (sessionManager.lock) {
            // Rejects the load when no final state was reached in time.
            if (this.state.getState() != -1 && this.state.getState() != 1) {
                this.state.reject();
                java.util.concurrent.Executor executor = ThreadPools.directExecutor;
                Controller controller = this.message;
                executor.execute(new callbacks.ControllerTask(1, controller));
                AdsLog.warn("Could not receive loaded message in a timely manner. Rejecting.");
                return;
            }
            return;
        }
    }
}
