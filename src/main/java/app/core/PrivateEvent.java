package app.core;

/**
 * The event a {@link ScheduledAdTask} hands to each of its load callbacks when a load fails:
 * passes the failure on to the callback's onPrivate. The kind is kept as given.
 */
public final class PrivateEvent implements Callback, Callback3 {
    public final int kind;
    public final AdRequestException failure;

    public PrivateEvent(int kind, AdRequestException failure) {
        this.kind = kind;
        this.failure = failure;
    }

    @Override
    public final void accept(Object listener) {
        ((LoadCallback3) listener).onPrivate(this.failure);
    }
}
