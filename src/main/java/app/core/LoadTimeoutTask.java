/*
 * A Runnable that rejects a pending load if it has not reached a finished state by the time it
 * runs. While holding sessionManager.lock it checks and rejects the LoadRequestResult, queues a
 * ControllerTask with code 1 for the controller, and logs an error.
 */
package app.core;

import callbacks.ControllerTask;

public final class LoadTimeoutTask implements Runnable {
    public final SessionManager sessionManager;
    public final LoadRequestResult result;
    public final Controller controller;

    public LoadTimeoutTask(SessionManager sessionManager, LoadRequestResult loadRequestResult, Controller controller) {
        this.sessionManager = sessionManager;
        this.result = loadRequestResult;
        this.controller = controller;
    }

    @Override
    public final void run() {
        SessionManager sessionManager = this.sessionManager;
        LoadRequestResult pendingResult = this.result;
        Controller controller = this.controller;
        // The state check, the reject and the dispatch all happen under one lock. Any code that
        // synchronizes on the same lock therefore sees them as a single step.
        synchronized (sessionManager.lock) {
            // states -1 and 1 mean the load already finished
            if (pendingResult.getState() != -1 && pendingResult.getState() != 1) {
                pendingResult.reject();
                ThreadPools.directExecutor.execute(new ControllerTask(1, controller));
                AdsLog.error("Could not receive loaded message in a timely manner. Rejecting.");
            }
        }
    }
}
