package app.core;

/** Hands an audio underrun, stamped with its event time, to an analytics listener. */
public final class SnapshotCallback implements Callback {
    public final StateSnapshot eventTime;

    public SnapshotCallback(StateSnapshot eventTime) {
        this.eventTime = eventTime;
    }

    @Override
    public final void accept(Object listener) {
        ((UnderrunListener) listener).onAudioUnderrun(this.eventTime);
    }
}
