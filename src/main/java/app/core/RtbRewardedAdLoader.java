/*
 * Loads and presents rewarded real-time-bidding ads through a remote ad service. invoke sets the
 * app id from the response watermark, then asks the service held in the result triple to load
 * either a banner ad or a rewarded interstitial ad. It passes the bid response, the response data
 * as a string, the stored request, an image converter, a forwarder into the triple and the
 * triple's callback. invokeForResult builds the renderer graph that shows the ad and hands the
 * graph's channel to the triple's source.
 */
package app.core;

import android.content.Context;
import android.os.RemoteException;

public final class RtbRewardedAdLoader implements Invoker {
    public final Context context;
    public final Cache adHelper;

    @Override
    public final void invoke(KeyState keyState, RequestSpec response, ResultTriple triple) throws WrappedException2 {
        try {
            AdRequestService remoteService = (AdRequestService) triple.value;
            remoteService.setAppId(response.watermark);
            // Mode 3 in the connection's time wrapper selects the banner call; any other mode
            // loads a rewarded interstitial.
            if (((ConnectionInfo) keyState.key.value).timeWrapper.mode == 3) {
                AdRequestService remoteService2 = (AdRequestService) triple.value;
                String bidResponse = response.bidResponse;
                String userAgent = response.data.toString();
                ads.client.AdRequest adRequest = ((ConnectionInfo) keyState.key.value).adResponse;
                Context context = this.context;
                remoteService2.loadBannerAd(bidResponse, userAgent, adRequest, new app.wrapper.ImageConverter<>(context), new ResultForwarder2(triple), (IInterstitialCallback) triple.source);
            } else {
                AdRequestService remoteService3 = (AdRequestService) triple.value;
                String bidResponse2 = response.bidResponse;
                String userAgent2 = response.data.toString();
                ads.client.AdRequest adRequest2 = ((ConnectionInfo) keyState.key.value).adResponse;
                Context context2 = this.context;
                remoteService3.loadRewardedInterstitialAd(bidResponse2, userAgent2, adRequest2, new app.wrapper.ImageConverter<>(context2), new ResultForwarder2(triple), (IInterstitialCallback) triple.source);
            }
        } catch (RemoteException e) {
            // A remote failure is only logged here; no result is forwarded to the triple.
            AdsLog.errorWithThrowable("Remote exception loading a rewarded RTB ad", e);
        }
    }

    @Override
    public final Object invokeForResult(KeyState keyState, RequestSpec response, ResultTriple triple) throws WrappedException2, AdRuntimeException {
        // The shower is created first so the graph can take its fallback handler, and only then
        // does it receive the graph's listener.
        InterstitialShower shower = new InterstitialShower(response, (AdRequestService) triple.value, true);
        ServiceGraph2 graph = adHelper.createRenderer(new AdEventListener3(keyState, response, triple.key), new FallbackResultHandler(shower));
        shower.listener = graph.getListener();

        // The triple's source receives the built channel, and the graph's session handler becomes
        // the result.
        Object source = triple.source;
        ((ResponseSink) source).setResult(graph.buildChannel());
        return graph.getSessionHandler();
    }

    public RtbRewardedAdLoader(Context context, Cache adHelper) {
        this.context = context;
        this.adHelper = adHelper;
    }
}
