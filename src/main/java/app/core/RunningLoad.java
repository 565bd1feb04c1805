package app.core;

/**
 * A load running on a loader's thread. release cancels it: the load stops at its next check of
 * canceled, and the thread running it is interrupted so a blocked read returns.
 */
public final class RunningLoad {
    /** The thread running the load; null while it does not run. */
    public volatile Thread thread;
    /** Set once the load is cancelled. */
    public volatile boolean canceled;
    /** Set when the load was cancelled because its loader is released. */
    public volatile boolean released;

    public final void release(boolean released) {
        this.released = released;
        this.canceled = true;
        Thread thread = this.thread;
        if (thread != null) {
            thread.interrupt();
        }
    }
}
