/*
 * Pairs a track selection with a separate LocaleTag. Index, format, length and first-index queries
 * go to the wrapped selection, but the track-group query answers with the stored config. Equality
 * and hashing combine both fields.
 */
package app.core;

public final class DelegatingSpec implements TrackSelection2 {
    public final TrackSelection2 delegate;
    public final LocaleTag config;

    @Override
    public final int indexOf(int id) {
        return this.delegate.indexOf(id);
    }

    @Override
    public final Format getFormat(int id) {
        return this.delegate.getFormat(id);
    }

    @Override
    public final int getLength() {
        return this.delegate.getLength();
    }

    @Override
    public final LocaleTag getTrackGroup() {
        // The delegate's own track group is ignored here.
        return this.config;
    }

    @Override
    public final int getFirstIndex() {
        return this.delegate.getFirstIndex();
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof DelegatingSpec)) {
            return false;
        } else {
            DelegatingSpec that = (DelegatingSpec) other;
            // Both fields must be non-null, or equals and hashCode throw.
            return this.delegate.equals(that.delegate) && this.config.equals(that.config);
        }
    }

    @Override
    public final int hashCode() {
        // Config then delegate are folded in with multiplier 31 from seed 17; config hash 1 and
        // delegate hash 2 give (527+1)*31+2 = 16370.
        int result = 17 * 31 + this.config.hashCode();
        return result * 31 + this.delegate.hashCode();
    }

    public DelegatingSpec(TrackSelection2 delegate, LocaleTag config) {
        super();
        this.delegate = delegate;
        this.config = config;
    }
}
