package app.core;

/**
 * Immutable carrier for three values, exposed as public final fields.
 */
public final class TripleHolder {
    public final Marker9 first;
    public final Observer2 second;
    public final PendingAdRequest third;

    public TripleHolder(Marker9 marker, Observer2 observer2, PendingAdRequest item) {
        this.first = marker;
        this.second = observer2;
        this.third = item;
    }
}
