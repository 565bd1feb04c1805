/*
 * Implements the listener type with empty handlers. setDelegate stores the given listener in a
 * public field, and createAdLoader returns a NullAdLoader built with this instance. Every other
 * override has an empty body, so any argument it gets, including null, has no effect. Callers can
 * therefore register and fire events without anything being loaded or forwarded.
 */
package ads.client;

import app.wrapper.ImageHandle;

import app.core.AdMetadata;
import app.core.CustomTemplateAdLoadedListener;
import app.core.RtbExtraInfo;
import app.core.ParcelableAdInfo;
import app.core.RemoteCallback4;
import app.core.RemoteCallback5;
import app.core.RemoteAdCallback2;
import app.core.RemoteNativeAdService;
import app.core.AssetReporter;
import app.remote.ItemClickListener;

import android.os.RemoteException;

public final class NullAdCallbacks extends SleepNoClickListener {

  /**
   * The field is null until setDelegate runs, and each call replaces the stored value. Because it
   * is public, other code can read or change it directly.
   */
  public AdEventListener delegate;

  @Override
  public final void setDelegate(AdEventListener delegate) throws RemoteException {
    this.delegate = delegate;
  }

  @Override
  public final CountdownNoClickListener createAdLoader() throws RemoteException {
    // Each call builds a new NullAdLoader around this instance, since nothing is cached.
    return new NullAdLoader(this);
  }

  /**
   * From here on each event override returns at once, so nothing reaches the delegate and no
   * exception is raised, whatever argument is passed.
   */
  @Override
  public final void onAdFailedToLoad(RtbExtraInfo parcelableAdConfig) throws RemoteException {
  }

  @Override
  public final void onAdLoaded(CorrelationIdProviderProxy correlationIdProviderProxyLocal)
      throws RemoteException {
  }

  @Override
  public final void onAdRequested(
      RemoteCallback4 remoteCallback4, AdSizeParcel adSizeParcel) throws RemoteException {
  }

  @Override
  public final void onAdPaid(RemoteNativeAdService remoteNativeAdService) throws RemoteException {
  }

  @Override
  public final void onAdOpened(ParcelableAdInfo parcelableAdInfo) throws RemoteException {
  }

  @Override
  public final void onAdError(ImageHandle wrappedObject) throws RemoteException {
  }

  @Override
  public final void onAdClosed(RemoteAdCallback2 remoteAdCallback) throws RemoteException {
  }

  @Override
  public final void onAdSwipe(ItemClickListener itemClickListener) throws RemoteException {
  }

  @Override
  public final void onAdImpression(RemoteCallback5 remoteCallback5) throws RemoteException {
  }

  @Override
  public final void onAdMetadataChanged(AdMetadata adMetadata) throws RemoteException {
  }

  @Override
  public final void onAdLoadedWithParams(
      String adapterName, CustomTemplateAdLoadedListener adInfo, AssetReporter assetReporter)
      throws RemoteException {
  }
}
