package app.core;

/**
 * Do-nothing session. Every builder call returns this same instance unchanged, so calls can still
 * be chained.
 */
public final class NullSession implements ClientSession {
    @Override // app.core.ClientSession
    public final ClientSession clear() {
        return this;
    }

    @Override // app.core.ClientSession
    public final ClientSession withMetadata(Metadata metadata) {
        return this;
    }

    @Override // app.core.ClientSession
    public final ClientSession withResponse(ads.client.ResponseInfoParcel responseInfoParcel) {
        return this;
    }

    @Override // app.core.ClientSession
    public final ClientSession withId(String str) {
        return this;
    }

    @Override // app.core.ClientSession
    public final ClientSession withName(String str) {
        return this;
    }

    @Override // app.core.ClientSession
    public final ClientSession withCount(int i) {
        return this;
    }

    @Override // app.core.ClientSession
    public final ClientSession withFlag(boolean z) {
        return this;
    }

    @Override // app.core.ClientSession
    public final ClientSession flush() {
        return this;
    }

    @Override // app.core.ClientSession
    public final synchronized boolean isValid() {
        return true;
    }

    @Override // app.core.ClientSession
    public final synchronized boolean isConnected() {
        return false;
    }

    @Override // app.core.ClientSession
    public final synchronized StatsSnapshot getStats() {
        return null;
    }
}
