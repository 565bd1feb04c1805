/*
 * Loads an interstitial ad for an ad unit and reports through a result callback. load checks its
 * arguments and the main thread, then initializes constants. It then either schedules
 * BackgroundLoadRunnable on a single executor or calls loadNow directly. loadNow obtains an
 * AdService through AdServiceCall with the interstitial size and sets options and an event
 * forwarder for the result and ad unit. It then starts a request built from the AdRequest's
 * settings. Subclasses provide the adapter and showing.
 */
package app.ads2;

import base.PlayerHost;

import Callbacks.AdAdapter;
import Callbacks.AdRequest;

import app.core.AdConstants;
import app.core.AdEventForwarder;
import app.core.AdsLog;
import app.core.ExecutorHolder;
import app.core.FeatureFlags;
import app.core.ResultHolder;

import android.app.Activity;
import android.content.Context;
import android.os.RemoteException;

import ads.client.AdManager;
import ads.client.AdOptionsParcel;
import ads.client.AdRequestBuilder;
import ads.client.AdRequestSettings;
import ads.client.AdService;
import ads.client.AdServiceCall;
import ads.client.AdSizeParcel;
import ads.client.Components;
import ads.client.ClientApiBridge;

import app.client.Preconditions;

public abstract class AdLoader extends ads2.InterstitialAd {
  public abstract AdAdapter getAdapter();

  public abstract void showAd(Activity activity);

  public static void load(final Context context, final String adUnitId, final AdRequest callback, final AdCallbackBase result) {

    if (context == null) throw new NullPointerException("Context cannot be null.");
    if (adUnitId == null) throw new NullPointerException("adUnitId cannot be null.");
    // The null checks run first, so a null argument throws NullPointerException even off the main
    // thread.
    Preconditions.checkMainThread("#008 Must be called on the main UI thread.");
    AdConstants.initialize(context);

    // When both the flag and the setting are on, loading is handed off to a background executor.
    if ((Boolean) FeatureFlags.backgroundLoading.get() && (Boolean) Components.instance.thirdHelper.get(AdConstants.backgroundLoadKey)) {
      // The return keeps loadNow from also running here, and load returns before any loading is
      // done.
      ExecutorHolder.singleExecutor.execute(new BackgroundLoadRunnable(context, adUnitId, callback, result));
      return;
    }
    loadNow(context, adUnitId, callback, result);
  }

  /** The load itself, on the calling thread. */
  public static void loadNow(final Context context, final String adUnitId, final AdRequest callback, final AdCallbackBase result) {
    AdRequestSettings settings = callback.requestSettings;

    // Passed into AdServiceCall and not otherwise read in this method.
    ResultHolder holder = new ResultHolder();

    try {
      AdSizeParcel size = AdSizeParcel.getInterstitialSize();
      ClientApiBridge factory = ClientApiBridge.instance;
      // null check on the factory
      factory.getClass();
      AdService service = (AdService) (new AdServiceCall(factory, context, size, adUnitId, holder)).call(context, false);
      AdOptionsParcel options = new AdOptionsParcel(1);
      // A null service means no options, forwarder or request are set, and the method returns
      // quietly.
      if (service != null) {
        service.setOptions(options);
        service.setEventForwarder(new AdEventForwarder(result, adUnitId));
        service.loadAd(AdRequestBuilder.createAdRequest(context, settings));
      }
    } catch (RemoteException e) {
      // A RemoteException from any of these calls is only logged, so loadNow returns normally.
      AdsLog.warnWithException("#007 Could not call remote method.", e);
    }
  }

  /**
   * Empty base type for the result callback that load and loadNow hand to AdEventForwarder.
   */
  public static abstract class AdCallbackBase extends PlayerHost {
  }
}
