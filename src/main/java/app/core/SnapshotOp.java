package app.core;

/**
 * A player event for the analytics listeners: its event time and the decoder error it reports,
 * which every listener is handed. kind is kept as the sender gave it.
 */
public final class SnapshotOp implements Callback {
    public final int kind;
    public final StateSnapshot eventTime;
    public final Exception error;

    public SnapshotOp(int kind, StateSnapshot eventTime, Exception error) {
        this.kind = kind;
        this.eventTime = eventTime;
        this.error = error;
    }

    @Override
    public final void accept(Object listener) {
        ((AccountResponse) listener).onCodecError(this.eventTime, this.error);
    }
}
