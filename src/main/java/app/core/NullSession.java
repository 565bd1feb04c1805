/*
 * Do-nothing ClientSession: start, end and every builder-style setter return this same object and
 * ignore their arguments, so chained calls work but record nothing.
 */
package app.core;

public final class NullSession implements ClientSession {
    @Override // app.core.ClientSession
    public final ClientSession start() {
        return this;
    }

    @Override // app.core.ClientSession
    public final ClientSession applyMetadata(Metadata metadata) {
        return this;
    }

    @Override // app.core.ClientSession
    public final ClientSession setError(ads.client.ResponseInfoParcel responseInfoParcel) {
        return this;
    }

    @Override // app.core.ClientSession
    public final ClientSession setResponse(AdInfo2 info) {
        return this;
    }

    @Override // app.core.ClientSession
    public final ClientSession setMimeType(String str) {
        return this;
    }

    @Override // app.core.ClientSession
    public final ClientSession setAdNetworkClassName(String str) {
        return this;
    }

    @Override // app.core.ClientSession
    public final ClientSession setMode(int i) {
        return this;
    }

    @Override // app.core.ClientSession
    public final ClientSession setSuccess(boolean z) {
        return this;
    }

    @Override // app.core.ClientSession
    public final ClientSession end() {
        return this;
    }

    /**
     * Always reports itself as initialized.
     */
    @Override // app.core.ClientSession
    public final synchronized boolean isInitialized() {
        return true;
    }

    /**
     * Never reports a data source.
     */
    @Override // app.core.ClientSession
    public final synchronized boolean hasDataSource() {
        return false;
    }

    /**
     * Returns null rather than a snapshot, so callers of build must handle null.
     */
    @Override // app.core.ClientSession
    public final synchronized StatsSnapshot build() {
        return null;
    }
}
