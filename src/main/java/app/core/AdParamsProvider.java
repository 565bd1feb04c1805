package app.core;

/**
 * Binding of the renderer graphs over _adParams: each call resolves the inputs and
 * hands out their values together.
 */
public final class AdParamsProvider implements Provider2 {
    public final AdRequestParams2 _adParams;

    public AdParamsProvider(AdRequestParams2 _adParams) {
        this._adParams = _adParams;
    }

    @Override
    public final Object get() {
        return BoundValues.of(0, _adParams);
    }
}
