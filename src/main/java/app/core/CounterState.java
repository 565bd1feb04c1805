/*
 * Mutable counter tied to a TrackOwner; add sums values into total and updates odd.
 */
package app.core;

public final class CounterState {
    public boolean enabled;
    public boolean odd;
    public int mask;
    public int total;
    public int count;
    public boolean flagged;
    public TrackOwner owner;

    public CounterState(TrackOwner counterOwner) {
        this.owner = counterOwner;
    }

    public final void add(int n) {
        // odd ends true only when n is 1, or when n is 0 and odd was already true; e.g. odd true
        // and add(2) gives 1|2 = 3, so odd turns false.
        this.odd = 1 == ((this.odd ? 1 : 0) | n);
        this.total += n;
    }
}
