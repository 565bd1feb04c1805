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

    /** Fails with AdapterException when the wrapper holds no adapter. */
    public final void initialize() throws AdapterException {
        if (this.adapter == null) {
            throw new AdapterException(new NullPointerException("adapter"));
        }
    }
}
