/*
 * Runnable that performs one ad load when it runs, with the kind field choosing the route. Kind 0
 * hands the request to AdLoader.loadNow with the callback as an AdCallback. Any other kind builds
 * an AdContainer and asks its remote service binder to load, with results forwarded to the
 * callback as a ListenerBinding. An IllegalStateException on either route is reported through
 * ErrorReporter, under a label for that ad type, rather than thrown.
 */
package ads2;

import Callbacks.AdRequest;

import base.PlayerHost;

import app.core.AdContainer;
import app.core.ErrorReporter;
import app.core.AdsLog;
import app.core.ListenerBinding;
import app.core.ResultForwarder;
import app.core.ServiceBinder;

import ads.client.AdRequestBuilder;
import ads.client.AdRequestSettings;

import android.content.Context;
import android.os.RemoteException;

public final class AdLoadTask implements Runnable {
   public final PlayerHost callback;
   public final Context context;
   /**
    * 0 selects the loadNow route; every other value, negative ones included, selects the container
    * route.
    */
   public final int kind;
   public final String adUnitId;
   public final AdRequest request;

   @Override
   public final void run() {
      switch(kind) {
      case 0:
         Context interstitialContext = this.context;
         String interstitialUnitId = this.adUnitId;
         AdRequest interstitialRequest = this.request;
         // The cast throws ClassCastException if the callback is not an AdCallback, and only
         // IllegalStateException is caught below.
         AdCallback interstitialCallback = (AdCallback)this.callback;

         try {
            app.ads2.AdLoader.loadNow(interstitialContext, interstitialUnitId, interstitialRequest, interstitialCallback);
         } catch (IllegalStateException e) {
            ErrorReporter.getInstance(interstitialContext).report("InterstitialAd.load", e);
         }

         return;
      default:
         Context rewardedContext = this.context;
         String rewardedUnitId = this.adUnitId;
         AdRequest rewardedRequest = this.request;
         // This callback must be a ListenerBinding or the cast throws before any loading starts.
         ListenerBinding rewardedListener = (ListenerBinding)this.callback;

         try {
            AdContainer container = new AdContainer(rewardedContext, rewardedUnitId);
            AdRequestSettings settings = rewardedRequest.requestSettings;

            try {
               ServiceBinder adImpl = container.adImpl;
               // With no binder in the container, nothing is loaded and this task never calls the
               // listener.
               if (adImpl != null) {
                  // The request is built from the container's application context plus the
                  // caller's settings, and ResultForwarder pairs the listener with the container
                  // that made the call.
                  adImpl.loadAd(AdRequestBuilder.createAdRequest(container.appContext, settings), new ResultForwarder(rewardedListener, container));
               }
            } catch (RemoteException remoteException) {
               // A failed remote call is only logged, so the listener gets no result from this
               // task.
               AdsLog.warnWithException("#007 Could not call remote method.", remoteException);
            }
         } catch (IllegalStateException stateException) {
            ErrorReporter.getInstance(rewardedContext).report("RewardedAd.load", stateException);
         }

         return;
      }
   }

   /**
    * Only stores the arguments; no loading happens until run is called.
    */
   public AdLoadTask(Context context, String adUnitId, AdRequest request, PlayerHost callback, int kind) {
      this.kind = kind;
      this.context = context;
      this.adUnitId = adUnitId;
      this.request = request;
      this.callback = callback;
   }
}
