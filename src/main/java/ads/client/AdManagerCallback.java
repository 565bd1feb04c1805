/*
 * Binder interface of a remote ad manager that the client configures: it hands out the ad loader
 * and accepts the listeners, callbacks and options for each event or ad format. Every call may
 * throw RemoteException.
 */
package ads.client;

import app.core.NativeAdLoadedListener;
import app.core.ParcelableAdInfo;
import app.core.AssetReporter;
import app.core.CustomTemplateAdLoadedListener;
import app.core.RemoteNativeAdService;
import app.core.RemoteCallback4;
import app.core.RtbExtraInfo;
import app.core.RemoteCallback5;
import app.core.RemoteAdCallback2;
import app.listeners.ContentAdLoadedListener;
import app.listeners.PublisherAdListener;

import android.os.IInterface;
import android.os.RemoteException;

public interface AdManagerCallback extends IInterface {
   /**
    * Returns the remote loader, typed as CountdownNoClickListener, the interface that
    * AdLoaderProxy implements.
    */
   CountdownNoClickListener getAdLoader() throws RemoteException;

   void setAdListener(AdEventListener listener) throws RemoteException;

   void setAdLoaderBuilder(NativeAdLoadedListener listener) throws RemoteException;

   /**
    * Takes a callback and the ad size it applies to in a single call.
    */
   void setAdManagerRequest(RemoteCallback4 callback, AdSizeParcel adSize) throws RemoteException;

   void setAppEventListener(ParcelableAdInfo adInfo) throws RemoteException;

   void setCorrelationIdProvider(CorrelationIdProviderProxy provider) throws RemoteException;

   void setNativeAdOptions(RtbExtraInfo config) throws RemoteException;

   void setOnAdInspectorClosedListener(RemoteAdCallback2 callback) throws RemoteException;

   void setOnAdClickedListener(RemoteCallback5 callback) throws RemoteException;

   void setOnContentAdLoadedListener(ContentAdLoadedListener listener) throws RemoteException;

   void setOnCustomClickListener(RemoteNativeAdService service) throws RemoteException;

   /**
    * Registers a loaded listener and an asset reporter together, along with one string argument.
    */
   void setOnCustomTemplateAdLoadedListener(String str, CustomTemplateAdLoadedListener listener, AssetReporter reporter) throws RemoteException;

   void setOnPublisherAdListener(PublisherAdListener listener) throws RemoteException;
}
