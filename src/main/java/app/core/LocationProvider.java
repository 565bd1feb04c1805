package app.core;

/**
 * Binding of the renderer graphs over layout, results, format: each call resolves the inputs and
 * hands out their values together.
 */
public final class LocationProvider implements Provider2 {
    public final Provider2 layout;
    public final Provider2 results;
    public final Provider2 format;

    public LocationProvider(Provider2 layout, Provider2 results, Provider2 format) {
        this.layout = layout;
        this.results = results;
        this.format = format;
    }

    @Override
    public final Object get() {
        return BoundValues.of(0, layout, results, format);
    }
}
