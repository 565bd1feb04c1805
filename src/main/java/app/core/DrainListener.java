package app.core;

/**
 * Registered with a dispatcher's registrar: when run, it lets the dispatcher start the next queued
 * request.
 */
public final class DrainListener implements Runnable {
    public final RequestDispatcher2 dispatcher;

    public DrainListener(RequestDispatcher2 dispatcher) {
        this.dispatcher = dispatcher;
    }

    @Override
    public final void run() {
        this.dispatcher.drainQueue();
    }
}
