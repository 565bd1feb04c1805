package app.core;

/**
 * Binding of the renderer graphs over adRequestParams: each call resolves the inputs and
 * hands out their values together.
 */
public final class RequestParamsReader implements Provider2 {
    public final AdRequestParams2 adRequestParams;

    public RequestParamsReader(AdRequestParams2 adRequestParams) {
        this.adRequestParams = adRequestParams;
    }

    @Override
    public final Object get() {
        return BoundValues.of(0, adRequestParams);
    }
}
