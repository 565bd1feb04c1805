package app.core;

import app.nativead.LegacyAdsLib;

public final class ResponseForwarder extends NativeAdLoadedListenerStub {

    public final LegacyAdsLib.Listener listener;

    public ResponseForwarder(final RequestParams loader) {
        this.listener = loader;
    }

    @Override
    public final void onResult(final RemoteDataService nativeContent) {
        final LegacyAdsLib.Listener listener = this.listener;
        final RemoteDataAdapter adapter = new RemoteDataAdapter(nativeContent);
        // The cast requires the listener to be a RequestParams, which the constructor guarantees.
        final RequestParams request = (RequestParams) listener;
        request.host.deliver(adapter, request.requestId, request.token);
    }
}
