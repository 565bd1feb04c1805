/*
 * Runnable that, when run, sends an IoCancelEvent with id 1021 through the connection sink reached
 * from the callback of the pair.
 */
package app.core;

public final class ScheduledTask implements Runnable {
    
    public final HandlerCallbackPair pair;
    
    public ScheduledTask(int unused, long n, HandlerCallbackPair p) {
        this.pair = p;
    }
    
    @Override
    public final void run() {
        Object callback = pair.callback;
        int defaultValue = ReaderDefaults.value;
        Connection c = ((MarkerImpl) callback).core.sink;
        // The event time is taken from the tracker's current playing state at the moment the task
        // runs.
        c.sendEvent(c.eventTime(c.tracker.playing), 1021, new IoCancelEvent());
    }
}
