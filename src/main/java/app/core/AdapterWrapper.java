package app.core;

/**
 * Wraps one mediation adapter. {@code adapter} and {@code remoteAdapter} name the same adapter.
 */
public final class AdapterWrapper {
    public final RemoteMediationAdapter adapter;
    public final RemoteMediationAdapter remoteAdapter;

    public AdapterWrapper(RemoteMediationAdapter adapter) {
        this.adapter = adapter;
        this.remoteAdapter = adapter;
    }

    /** Whether the adapter was already set up; a failing call counts as not set up. */
    public final boolean isReady() {
        try {
            return this.adapter.isInitialized();
        } catch (Throwable e) {
            return false;
        }
    }

    /** Preloads the adapter's creative; any failure comes back as WrappedException2. */
    public final void load() throws WrappedException2 {
        try {
            this.adapter.preload();
        } catch (Throwable e) {
            throw new WrappedException2(e);
        }
    }

    /** Fails with AdapterException when the wrapper holds no adapter. */
    public final void initialize() throws AdapterException {
        if (this.adapter == null) {
            throw new AdapterException(new NullPointerException("adapter"));
        }
    }
}
