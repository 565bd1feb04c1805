package app.core;

import android.content.Context;
import android.os.RemoteException;

import app.wrapper.ImageConverter;

public final class ServiceBridge implements Invoker {
    public final Context context;
    public final Settings2 dispatcher;

    public ServiceBridge(Context context, Settings2 dispatcher) {
        this.context = context;
        this.dispatcher = dispatcher;
    }

    @Override
    public final Object invokeForResult(KeyState requestContext, RequestSpec adResponse, ResultTriple resultTriple) throws WrappedException2, AdRuntimeException {
        // resultTriple.value must be an AdRequestService. The shower is built first because the
        // SubscriptionFactory takes it.
        InterstitialShower interstitialShower = new InterstitialShower(adResponse, (AdRequestService) resultTriple.value, false);
        ComponentGraph graph = this.dispatcher.createRenderer(new AdEventListener3(requestContext, adResponse, resultTriple.key), new SubscriptionFactory(interstitialShower, null));
        // The listener comes from the graph, so it can be set only after dispatch; the graph's
        // callback then goes to resultTriple.source, which must be a ResponseSink.
        interstitialShower.listener = graph.getListener();
        ((ResponseSink) resultTriple.source).setResult(graph.getCallback());
        return graph.getMeta();
    }

    @Override
    public final void invoke(KeyState requestContext, RequestSpec adResponse, ResultTriple resultTriple) throws WrappedException2 {
        // The app id is set before the ad view loads. Here resultTriple.source must be a
        // IInterstitialCallback, and a RemoteException is rethrown as WrappedException2.
        try {
            ((AdRequestService) resultTriple.value).setAppId(adResponse.watermark);
            ((AdRequestService) resultTriple.value).loadAdView(adResponse.bidResponse, adResponse.data.toString(), ((ConnectionInfo) requestContext.key.value).adResponse, new ImageConverter<>(this.context), new ResponseCallback(resultTriple), (IInterstitialCallback) resultTriple.source);
        } catch (RemoteException e) {
            throw new WrappedException2(e);
        }
    }
}
