package app.core;

/**
 * One retry of the dispatcher's tracking: asks it again with one retry fewer and the same delay.
 */
public final class AdEventTask implements Runnable {
    public final AdEventDispatcher dispatcher;
    public final int retriesLeft;
    public final int delayMs;

    public AdEventTask(AdEventDispatcher dispatcher, int retriesLeft, int delayMs) {
        this.dispatcher = dispatcher;
        this.retriesLeft = retriesLeft;
        this.delayMs = delayMs;
    }

    @Override
    public final void run() {
        this.dispatcher.scheduleRetry(this.retriesLeft - 1, this.delayMs);
    }
}
