package app.core;

public final class SessionSupplier implements TypedSupplier {
    public final ValueProvider2 sessionSource;

    public SessionSupplier(ValueProvider2 sessionSource) {
        this.sessionSource = sessionSource;
    }

    @Override // app.core.TypedSupplier
    public final Object get() {
        // The cast fails if the source yields anything other than a StatsCollector. Each call wraps
        // the value in a new StatsSession.
        StatsCollector data = (StatsCollector) this.sessionSource.get();
        return new StatsSession(data);
    }
}
