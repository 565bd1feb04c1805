package ads.client;

import app.wrapper.ImageConverter;


import android.content.Context;
import android.os.RemoteException;

public final class SearchAdManager extends AdLoader {

  public final Context context;
  public final AdSizeParcel adConfig;
  public final String query;
  public final RequestContext requestContext;

  @Override
  public final Object createAdWithClient(AdSignalsFactory signalsFactory) throws RemoteException {
    return signalsFactory.newSearchAdManager(
            new ImageConverter<>(context),
            adConfig, query, 223104000);
  }

  @Override
  public final Object createAdInstance() throws RemoteException {
    // Throws ClassCastException if requestContext.factory is not an AdapterFactory.
    return ((AdapterFactory) requestContext.factory).createAd(
            context, adConfig, query, null, 3);
  }

  @Override
  public final Object createSearchAdapter() {
    // Registers the context under "search" before returning the interstitial, so the registration
    // repeats on every call.
    RequestContext.register(context, "search");
    return new LiteInterstitial();
  }

  public SearchAdManager(RequestContext requestContext, Context context, AdSizeParcel adConfig, String query) {
    this.requestContext = requestContext;
    this.context = context;
    this.adConfig = adConfig;
    this.query = query;
  }
}
