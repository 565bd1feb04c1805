/*
 * Supplies a new EventRecorder on each get, built from the current values of five providers.
 */
package app.core;

public final class CompositeFactory implements TypedSupplier {
    public final ValueProvider2 settingsProvider;
    public final ValueProvider2 loaderProvider;
    public final ValueProvider2 resultProvider;
    public final ValueProvider2 descriptionHolder;
    public final ValueProvider2 requestProvider;

    /**
     * The fourth argument is a PageIconModule, stored as a plain provider.
     */
    public CompositeFactory(ValueProvider2 valueProvider2, ValueProvider2 valueProvider22, ValueProvider2 valueProvider23, PageIconModule descriptionHolder, ValueProvider2 valueProvider25) {
        this.settingsProvider = valueProvider2;
        this.loaderProvider = valueProvider22;
        this.resultProvider = valueProvider23;
        this.descriptionHolder = descriptionHolder;
        this.requestProvider = valueProvider25;
    }

    @Override
    public final Object get() {
        // resultProvider must be a ResultProvider and is read through getTypedValue rather than
        // get; every other value is cast to the constructor's expected type, so a mismatch fails
        // with ClassCastException.
        return new EventRecorder((AdSettings) this.settingsProvider.get(), (ResourceLoader) this.loaderProvider.get(), ((ResultProvider) this.resultProvider).getTypedValue(), (MediaDescription) this.descriptionHolder.get(), (FetchCallback) this.requestProvider.get());
    }
}
