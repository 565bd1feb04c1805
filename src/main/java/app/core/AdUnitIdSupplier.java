package app.core;

/**
 * The ad unit id of a renderer scope's request, read at call time.
 */
public final class AdUnitIdSupplier implements TypedSupplier {
    public final AdRequestParams2 requestParams;

    public AdUnitIdSupplier(AdRequestParams2 requestParams) {
        this.requestParams = requestParams;
    }

    @Override
    public final Object get() {
        return this.requestParams.request.adUnitId;
    }
}
