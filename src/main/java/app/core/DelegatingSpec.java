package app.core;

public final class DelegatingSpec implements TrackSelection2 {
    public final TrackSelection2 delegate;
    public final LocaleTag config;

    /**
     * All track queries go to the delegate; only the config is held here.
     */
    @Override
    public final int lookup(int id) {
        return this.delegate.lookup(id);
    }

    @Override
    public final Format find(int id) {
        return this.delegate.find(id);
    }

    @Override
    public final int size() {
        return this.delegate.size();
    }

    @Override
    public final LocaleTag getConfig() {
        return this.config;
    }

    @Override
    public final int count() {
        return this.delegate.count();
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof DelegatingSpec)) {
            return false;
        } else {
            DelegatingSpec that = (DelegatingSpec) other;
            // Both the delegate and the config must match; a different config alone makes two
            // specs unequal.
            return this.delegate.equals(that.delegate) && this.config.equals(that.config);
        }
    }

    @Override
    public final int hashCode() {
        // Combines the same two fields that equals compares, so equal specs always hash alike.
        int result = 17 * 31 + this.config.hashCode();
        return result * 31 + this.delegate.hashCode();
    }

    public DelegatingSpec(TrackSelection2 delegate, LocaleTag config) {
        super();
        this.delegate = delegate;
        this.config = config;
    }
}
