/*
 * Tracks ads for out-of-context testing. For each response id it asks an ad loader for a future
 * and attaches a callback that reports to the slot's listener. addAd stores the ad under its url,
 * then hands it to setOutOfContext; setShown takes the same steps with a different callback. All
 * three share the instance lock. The constructor leaves adLoader null, so until it is set each
 * lookup throws NullPointerException, which is logged and reported to the listener as a failure
 * for the slot.
 */
package app.core;

import Callbacks.AdWrapper;

import Callbacks.AdView;

import Callbacks.AdRequest;

import Callbacks.AdAdapter;

import android.content.Context;
import android.os.RemoteException;

import java.util.HashMap;

import api.impl.ListenerHolder;
import app.core2.ServiceLocator;

public final class OutOfContextTester {

  public final Context context;
  public final HashMap adsByKey = new HashMap();
  public final AdFormat2 executor;
  public final AdListenerHolder listener;
  public AdLoaderHolder adLoader;

  /**
   * Finds the AdAdapter by the object's type, checked in this order, and returns its content's
   * headline. An unknown type, a null adapter, null content or a RemoteException each give an
   * empty string.
   */
  public static String getResponseId(Object obj) {
    AdAdapter adapter;
    if (obj instanceof AdWrapper) {
      adapter = ((AdWrapper) obj).listener;
    } else if (obj instanceof RewardedLib.RewardedAdBase) {
      adapter = ((RewardedLib.RewardedAdBase) obj).getAdapter();
    } else if (obj instanceof app.ads2.AdLoader) {
      adapter = ((app.ads2.AdLoader) obj).getAdapter();
    } else if (obj instanceof app.ads4.AdLoader) {
      adapter = ((app.ads4.AdLoader) obj).getAdapter();
    } else if (obj instanceof ResponseLoader.AdLoader) {
      adapter = ((ResponseLoader.AdLoader) obj).getAdapter();
    } else if (obj instanceof AdView) {
      adapter = ((AdView) obj).getResponseInfo();
    } else {
      if (!(obj instanceof ads.nativead.AdTemplate)) {
        return "";
      }
      adapter = ((ads.nativead.AdTemplate) obj).getContent();
    }
    if (adapter == null) {
      return "";
    }
    ads.client.NativeAdContent delegate = adapter.content;
    if (delegate == null) {
      return "";
    }
    try {
      return delegate.getHeadline();
    } catch (RemoteException e) {
      return "";
    }
  }

  public static AdRequest buildRequest() {
    AdRequest.Builder builder = new AdRequest.Builder();
    return new AdRequest(builder);
  }

  /**
   * The response id comes from the ad object, not from url; url is only the map key, and a
   * repeated url replaces the earlier ad.
   */
  public final synchronized void addAd(Object obj, String url, String slot) {
    this.adsByKey.put(url, obj);
    setOutOfContext(getResponseId(obj), slot);
  }

  public final synchronized void setOutOfContext(String id, String slot) {
    SettableResultFuture future;
    try {
      future = adLoader.getFuture(id);
    } catch (NullPointerException e) {
      ServiceLocator.INSTANCE.clock.logError("OutOfContextTester.setAdAsOutOfContext", e);
      this.listener.onFailed(slot);
      return;
    }
    AdResolver.addCallback(future, new ListenerHolder(this, slot), this.executor);
  }

  public final synchronized void setShown(String id, String slot) {
    SettableResultFuture future;
    try {
      future = adLoader.getFuture(id);
    } catch (NullPointerException e) {
      ServiceLocator.INSTANCE.clock.logError("OutOfContextTester.setAdAsShown", e);
      this.listener.onFailed(slot);
      return;
    }
    AdResolver.addCallback(future, new ShownCallback(this, slot), this.executor);
  }

  public OutOfContextTester(Context context, AdListenerHolder adListener, AdFormat2 executor) {
    this.context = context;
    this.listener = adListener;
    this.executor = executor;
  }
}
