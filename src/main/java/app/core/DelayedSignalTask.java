/*
 * Runnable that, when run, reaches a Connection through the owner's callback and sends it event
 * 1018 carrying a LevelCallback built from the type, the delay and a fresh event-time snapshot.
 * The owner's callback must be a MarkerImpl.
 */
package app.core;

public final class DelayedSignalTask implements Runnable {

    public final HandlerCallbackPair owner;
    public final int type;
    public final long delayMillis;

    public DelayedSignalTask(int type, long delayMillis, HandlerCallbackPair owner) {
        this.owner = owner;
        this.type = type;
        this.delayMillis = delayMillis;
    }

    @Override
    public final void run() {

        HandlerCallbackPair owner = this.owner;

        int type = this.type;

        long delayMillis = this.delayMillis;

        Marker14 callback = owner.callback;
        int defaultValue = ReaderDefaults.value;

        Connection connection;
        // Assumes the owner's callback is a MarkerImpl; any other type throws
        // ClassCastException.
        connection = ((MarkerImpl) callback).core.sink;

        // The snapshot is taken when the task runs, not when it is built, so it reflects the
        // tracker's playing value at that moment. The same snapshot is passed both as the event
        // state and inside the LevelCallback.
        StateSnapshot state = connection.eventTime(connection.tracker.playing);

        connection.sendEvent(state, 1018, new LevelCallback(type, delayMillis, state));

    }

}
