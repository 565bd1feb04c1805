/*
 * Groups a Marker9, an AdRequestInfoParcel and a PendingAdRequest into one value with final
 * fields.
 */
package app.core;

public final class TripleHolder {
    public final Marker9 first;
    public final AdRequestInfoParcel second;
    public final PendingAdRequest third;

    public TripleHolder(Marker9 marker, AdRequestInfoParcel observer2, PendingAdRequest item) {
        this.first = marker;
        this.second = observer2;
        this.third = item;
    }
}
