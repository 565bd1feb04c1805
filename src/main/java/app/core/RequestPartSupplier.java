package app.core;

/**
 * Hands out one part of the ad request a renderer component was built for, read from the request
 * on each call: kind 0 the publisher's ad request, 1 the ad unit id, 2 the app info, 3 the native
 * ad settings, 4 the native video settings, any other kind the delay binder.
 */
public final class RequestPartSupplier implements TypedSupplier {
    public final LazyResultSupplier requestSupplier;
    public final int kind;

    public RequestPartSupplier(LazyResultSupplier requestSupplier, int kind) {
        this.requestSupplier = requestSupplier;
        this.kind = kind;
    }

    @Override
    public final Object get() {
        ConnectionInfo request = this.requestSupplier.getResult();
        switch (this.kind) {
            case 0:
                return request.adResponse;
            case 1:
                return request.adUnitId;
            case 2:
                return request.appInfo;
            case 3:
                return request.nativeAd;
            case 4:
                return request.videoConfig;
            default:
                return request.shouldDelayBinder;
        }
    }
}
