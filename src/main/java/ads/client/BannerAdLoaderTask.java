/*
 * Holds the inputs for creating a banner ad manager and offers three ways to produce one. The
 * first is a local LiteInterstitial. The second calls the bridge's remote builder with format
 * value 1. The third calls a signals factory with the context wrapped in an ImageConverter.
 */
package ads.client;

import app.wrapper.ImageConverter;

import app.core.ResultHolder;
import app.core.AdapterCreator;

import android.content.Context;
import android.os.RemoteException;

public final class BannerAdLoaderTask extends ActivityHolder {

   public final ClientApiBridge requestContext;
   public final Context context;
   public final AdSizeParcel adSize;
   public final String adUnitId;
   public final AdapterCreator config;


   public BannerAdLoaderTask(ClientApiBridge requestContext, Context context, AdSizeParcel adSize, String adUnitId, ResultHolder resultHolder) {
      super();
      this.requestContext = requestContext;
      this.context = context;
      this.adSize = adSize;
      this.adUnitId = adUnitId;
      // The ResultHolder is stored as an AdapterCreator, the type that both remote paths pass on.
      this.config = resultHolder;

   }

   @Override
   public final Object createAdView() {
      // Checks the context for the banner format, then builds a LiteInterstitial with no
      // arguments, so the stored size, unit id and config go unused on this path.
      ClientApiBridge.checkAdFormat(this.context, "banner");
      return new LiteInterstitial();

   }

   @Override
   public final Object loadAd() throws RemoteException {
      // The bridge's remoteBuilder must be an AdManagerBuilder, or the cast fails. A
      // RemoteException from the remote call propagates to the caller.
      return ((AdManagerBuilder)this.requestContext.remoteBuilder).createAdManager(this.context, this.adSize, this.adUnitId, this.config, 1);

   }

   @Override
   public final Object loadAdWithRequest(AdSignalsFactory adInfoFactory) throws RemoteException {
      Context context = this.context;

      // Passes the context wrapped in an ImageConverter, plus a fixed int constant as the last
      // argument.
      return adInfoFactory.newRewardedInterstitialAdManager(new ImageConverter<>(context), this.adSize, this.adUnitId, this.config, 223104000);
   }
}
