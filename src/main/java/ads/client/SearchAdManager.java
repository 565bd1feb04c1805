/*
 * Holds the context, ad size, query and ClientApiBridge for a search ad. It offers three ways to
 * get an ad object: an AdSignalsFactory, the bridge's remote builder, or a LiteInterstitial built
 * after a format check.
 */
package ads.client;

import app.wrapper.ImageConverter;


import android.content.Context;
import android.os.RemoteException;

public final class SearchAdManager extends ActivityHolder {

  public final Context context;
  public final AdSizeParcel adConfig;
  public final String query;
  public final ClientApiBridge requestContext;

  @Override
  public final Object loadAdWithRequest(AdSignalsFactory signalsFactory) throws RemoteException {
    // The context is wrapped in an ImageConverter before it is handed to the factory. The trailing
    // constant is passed unchanged.
    return signalsFactory.newSearchAdManager(
            new ImageConverter<>(context),
            adConfig, query, 223104000);
  }

  @Override
  public final Object loadAd() throws RemoteException {
    // Throws ClassCastException if requestContext.remoteBuilder is not an AdManagerBuilder.
    return ((AdManagerBuilder) requestContext.remoteBuilder).createAdManager(
            context, adConfig, query, null, 3);
  }

  @Override
  public final Object createAdView() {
    // checkAdFormat is called with "search" before the object is built, and nothing it returns is
    // used here.
    ClientApiBridge.checkAdFormat(context, "search");
    return new LiteInterstitial();
  }

  public SearchAdManager(ClientApiBridge requestContext, Context context, AdSizeParcel adConfig, String query) {
    this.requestContext = requestContext;
    this.context = context;
    this.adConfig = adConfig;
    this.query = query;
  }
}
