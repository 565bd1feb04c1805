/*
 * Wraps a remotely created rewarded-ad object behind the AdLoader API. The constructor builds that
 * object with RewardedAdCreator.create and a new ResultHolder, then casts it to ServiceBinder.
 * getManager and attachActivity make remote calls on it. Each catches RemoteException and logs it
 * with the "#007" message instead of rethrowing. When adImpl is null, both methods skip the remote
 * calls entirely.
 */
package app.core;

import Callbacks.AdAdapter;

import android.app.Activity;
import android.content.Context;
import android.os.RemoteException;

import app.ads4.AdLoader;
import app.wrapper.ImageConverter;
import ads.client.AdManager;
import ads.client.ClientConfig;
import ads.client.ResponseInfoParcel;
import ads.client.RewardedAdCreator;

import javax.annotation.ParametersAreNonnullByDefault;

@ParametersAreNonnullByDefault
public final class AdContainer extends AdLoader {
  public final ServiceBinder adImpl;
  public final NoOpListener2 callback;
  public final Context appContext;

  public AdContainer(Context context, String adUnitId) {
    appContext = context.getApplicationContext();
    ClientConfig config = AdManager.instance.config;
    ResultHolder c = new ResultHolder();
    config.getClass();
    // The create result is cast without a check, and it may be null; that is why both methods
    // guard every remote call with a null test.
    adImpl = (ServiceBinder) new RewardedAdCreator(context, adUnitId, c).create(context, false);
    callback = new NoOpListener2();
  }

  @Override
  public final AdAdapter getManager() {
    ads.client.NativeAdContent info = null;
    try {
      if (adImpl != null) {
        info = adImpl.onStart();
      }
    } catch (RemoteException e) {
      AdsLog.warnWithException("#007 Could not call remote method.", e);
    }
    // An AdAdapter is returned even when adImpl is null or the remote call failed; in those cases
    // it wraps a null info.
    return new AdAdapter(info);
  }

  @Override
  public final void attachActivity(Activity activity) {
    // The fallback is set on the callback before the null check, so it is assigned even when there
    // is no remote object to register it with.
    callback.fallback = FallbackHandler.FALLBACK;
    try {
      if (adImpl != null) {
        adImpl.setListener(callback);
        adImpl.setActivity(new ImageConverter<>(activity));
      }
    } catch (RemoteException e) {
      AdsLog.warnWithException("#007 Could not call remote method.", e);
    }
  }
}
