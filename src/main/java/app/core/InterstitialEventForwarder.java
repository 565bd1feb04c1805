/*
 * Turns interstitial ad callbacks into AdEvents sent through an AfmaEventDispatcher. Each event is
 * created with the "interstitial" label and stamped with the holder's creationTime, not the time
 * of the callback, so every event from one forwarder carries the same timestamp. Impression and
 * left-application callbacks are accepted but produce no event.
 */
package app.core;

import android.os.RemoteException;

import ads.client.AdEventListenerStub;
import ads.client.ResponseInfoParcel;
import app.events.EventFactory;

public final class InterstitialEventForwarder extends AdEventListenerStub {
   public final AdHolder adHolder;
   public final AfmaEventDispatcher dispatcher;

   public InterstitialEventForwarder(AdHolder adHolder, AfmaEventDispatcher dispatcher) {
      this.adHolder = adHolder;
      this.dispatcher = dispatcher;
   }

   @Override
   public final void onAdClicked() throws RemoteException {
      AfmaEventDispatcher dispatcher = this.dispatcher;
      long timestamp = this.adHolder.creationTime;
      AdEvent event = EventFactory.createEvent(dispatcher, "interstitial");
      event.timestamp = timestamp;
      event.eventName = "onAdClicked";
      // Unlike the other callbacks, a click goes straight to the dispatcher's eventChannel as a
      // message built by AdEvent.toMessage rather than through dispatchEvent.
      dispatcher.eventChannel.dispatch(AdEvent.toMessage(event));
   }

   @Override
   public final void onAdClosed() throws RemoteException {
      AfmaEventDispatcher dispatcher = this.dispatcher;
      long timestamp = this.adHolder.creationTime;
      AdEvent event = EventFactory.createEvent(dispatcher, "interstitial");
      event.timestamp = timestamp;
      event.eventName = "onAdClosed";
      dispatcher.dispatchEvent(event);
   }

   @Override
   public final void onAdFailedToLoad(int errorCode) throws RemoteException {
      AfmaEventDispatcher dispatcher = this.dispatcher;
      long timestamp = this.adHolder.creationTime;
      AdEvent event = EventFactory.createEvent(dispatcher, "interstitial");
      event.timestamp = timestamp;
      event.eventName = "onAdFailedToLoad";
      // errorCode is set only by the two failure callbacks. The other events leave it at whatever
      // createEvent gives.
      event.errorCode = errorCode;
      dispatcher.dispatchEvent(event);
   }

   @Override
   public final void onAdFailedToLoad(ResponseInfoParcel error) throws RemoteException {
      AfmaEventDispatcher dispatcher = this.dispatcher;
      long timestamp = this.adHolder.creationTime;
      // The parcel overload sends the same event name as the int overload and takes its code from
      // error.code. A null error throws NullPointerException here, before any event is built.
      int code = error.code;
      AdEvent event = EventFactory.createEvent(dispatcher, "interstitial");
      event.timestamp = timestamp;
      event.eventName = "onAdFailedToLoad";
      event.errorCode = code;
      dispatcher.dispatchEvent(event);
   }

   @Override
   public final void onAdImpression() {
   }

   @Override
   public final void onAdLeftApplication() {
   }

   @Override
   public final void onAdLoaded() throws RemoteException {
      AfmaEventDispatcher dispatcher = this.dispatcher;
      long timestamp = this.adHolder.creationTime;
      AdEvent event = EventFactory.createEvent(dispatcher, "interstitial");
      event.timestamp = timestamp;
      event.eventName = "onAdLoaded";
      dispatcher.dispatchEvent(event);
   }

   @Override
   public final void onAdOpened() throws RemoteException {
      AfmaEventDispatcher dispatcher = this.dispatcher;
      long timestamp = this.adHolder.creationTime;
      AdEvent event = EventFactory.createEvent(dispatcher, "interstitial");
      event.timestamp = timestamp;
      event.eventName = "onAdOpened";
      dispatcher.dispatchEvent(event);
   }
}
