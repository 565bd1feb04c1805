package app.core;

/**
 * A new response tracker (RequestTracker2) named after the value the name provider gives.
 */
public final class ResponseTrackerFactory implements TypedSupplier {
    public final ValueProvider2 nameProvider;

    public ResponseTrackerFactory(ValueProvider2 nameProvider) {
        this.nameProvider = nameProvider;
    }

    @Override
    public final Object get() {
        return new RequestTracker2((String) this.nameProvider.get());
    }
}
