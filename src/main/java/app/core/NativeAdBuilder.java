/*
 * Holds loosely typed fields that its constructors fill for unrelated uses: wrapping a remote ad
 * service's images, grouping session objects, owning an executor, or collecting parts for a
 * RequestSignalComponent. build casts adSource to AppComponent, images to AdRequestParams2 and
 * adId to AdIdentifier. The AppComponent constructor sets only adSource, so images and adId must
 * be assigned before build.
 */
package app.core;

import ads.signals.AdIdentifier;

import android.os.IBinder;
import android.os.IInterface;
import android.os.RemoteException;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executors;

public final class NativeAdBuilder {
  public Object adId;
  public final Object adSource;
  public Object images;
  /** As the media loader: the load running on adSource, cancelled on release. */
  public Object currentTask;

  public NativeAdBuilder(RemoteAdService2 service) {
    images = new ArrayList<>();
    adSource = service;
    // If the package-name lookup fails, the error is logged and adId falls back to an empty
    // string, so construction goes on.
    try { adId = service.getPackageName(); } catch (RemoteException e) { AdsLog.errorWithThrowable("",e); adId=""; }
    try {
      // Each signal that is an IBinder becomes a NativeAdImage. It uses the in-process
      // implementation when queryLocalInterface returns one, otherwise a Proxy over the binder.
      // Entries that are not binders are skipped. A RemoteException stops the loop but keeps the
      // images already added.
      for(Object image : service.getSignals())
      {
        NativeAdDelegate delegate=null;
        if(image instanceof IBinder) {
          final IBinder iBinder = (IBinder) image;
          if (iBinder != null) {
            IInterface local = iBinder.queryLocalInterface("com.google.android.gms.ads.internal.formats.client.INativeAdImage");
            delegate = (local instanceof NativeAdDelegate)
                ? (NativeAdDelegate) local
                : new NativeAdDelegateStub.Proxy(iBinder);
          }
        }
        if(delegate!=null)  ((List<NativeAdImage>)images).add(new NativeAdImage(delegate));
      }
    } catch (RemoteException e) { AdsLog.errorWithThrowable("",e); }
  }

  public NativeAdBuilder(final SessionManager session , final SessionInfo info , final WebViewEventBridge bridge) {
    this.adSource = session;
    this.images = info;
    this.adId = bridge;
  }

  public NativeAdBuilder() {
    int threadCount= ReaderDefaults.SDK_INT;
    // Each builder made this way owns its own new single-thread executor, whose threads come from
    // ExtractorThreadFactory.
    this.adSource = Executors.newSingleThreadExecutor( new ExtractorThreadFactory() );
  }

  public NativeAdBuilder(AppComponent adutils) {
    adSource = adutils;
  }

  public final RequestSignalComponent build() {
    Preconditions.checkBuilderRequirement((AdRequestParams2) images, AdRequestParams2.class);
    Preconditions.checkBuilderRequirement((AdIdentifier) adId, AdIdentifier.class);
    return new RequestSignalComponent((AppComponent) adSource, (AdIdentifier) adId, new KeyResolver(), (AdRequestParams2) images);
  }
}
