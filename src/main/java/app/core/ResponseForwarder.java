/*
 * Forwards a loaded native result, wrapped in a NativeAdHolder, to the host of the request it was
 * built for, together with that request's id and token.
 */
package app.core;

import ads.nativead.AdTemplate;

public final class ResponseForwarder extends NativeAdLoadedListenerStub {

    public final AdTemplate.Listener listener;

    public ResponseForwarder(final RequestParams loader) {
        this.listener = loader;
    }

    @Override
    public final void onResult(final RemoteDataService nativeContent) {
        final AdTemplate.Listener listener = this.listener;
        final NativeAdHolder adapter = new NativeAdHolder(nativeContent);
        // The cast holds because the constructor accepts only a RequestParams.
        final RequestParams request = (RequestParams) listener;
        request.host.addAd(adapter, request.requestId, request.token);
    }
}
