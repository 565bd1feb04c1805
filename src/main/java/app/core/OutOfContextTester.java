package app.core;

import android.content.Context;
import android.os.RemoteException;

import java.util.HashMap;

public final class OutOfContextTester {

  public final Context context;
  public final HashMap adsByKey = new HashMap();
  public final ListeningExecutor executor;
  public final AdListenerHolder listener;
  public AdLoaderHolder adLoader;

  public static String getResponseId(Object obj) {
    Callbacks.AdAdapter adapter;
    if (obj instanceof Callbacks.AdWrapper) {
      adapter = ((Callbacks.AdWrapper) obj).listener;
    } else if (obj instanceof AdLoader) {
      adapter = ((AdLoader) obj).getAdapter();
    } else if (obj instanceof ads2.AdLoader) {
      adapter = ((ads2.AdLoader) obj).getAdapter();
    } else if (obj instanceof app.ads4.AdLoader) {
      adapter = ((app.ads4.AdLoader) obj).getAdapter();
    } else if (obj instanceof ResponseLoader.AdLoader) {
      adapter = ((ResponseLoader.AdLoader) obj).getAdapter();
    } else if (obj instanceof Callbacks.ResponseHolder) {
      adapter = ((Callbacks.ResponseHolder) obj).getResponseInfo();
    } else {
      if (!(obj instanceof LegacyAdsLib.AdTemplate)) {
        return "";
      }
      adapter = ((LegacyAdsLib.AdTemplate) obj).getContent();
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

  public static Callbacks.AdRequest buildRequest() {
    Callbacks.AdRequest.Builder builder = new Callbacks.AdRequest.Builder();
    return new Callbacks.AdRequest(builder);
  }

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
    TaskSource.addCallback(future, new ListenerHolder(this, slot), this.executor);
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
    TaskSource.addCallback(future, new ShownCallback(this, slot), this.executor);
  }

  public OutOfContextTester(Context context, AdListenerHolder adListener, AdFormat2 executor) {
    this.context = context;
    this.listener = adListener;
    this.executor = executor;
  }
}
