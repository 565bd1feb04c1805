package app.core;

/**
 * Binding of the renderer graphs over providerList, setProvider3: each call resolves the inputs
 * and hands out their values together.
 */
public final class ResponseBuilder implements Provider2 {
    public final SetFactory providerList;
    public final SetProvider3 setProvider3;

    public ResponseBuilder(SetFactory providerList, SetProvider3 setProvider3) {
        this.providerList = providerList;
        this.setProvider3 = setProvider3;
    }

    @Override
    public final Object get() {
        return BoundValues.of(0, providerList, setProvider3);
    }
}
