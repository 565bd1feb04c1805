package app.core;

import ads.client.ResponseInfoParcel;
import callbacks.Listener;

/**
 * Ignores every callback except onError, which reaches callback without the error.
 */
public final class NoOpListener2 extends RewardedAdCallbackStub {
   public Listener callback;

   @Override
   public final void onStop() {
   }

   @Override
   public final void onStart() {
   }

   @Override
   public final void onRelease() {
   }

   @Override
   public final void onPrepared() {
   }

   @Override
   public final void onPositionChanged(int position) {
   }

   @Override
   public final void onMetadata(ResponseInfoParcel metadata) {
   }

   @Override
   public final void onError(IRemoteInfoService adError) {
      Listener ad = this.callback;
      // callback may be null, and then the error is dropped.
      if (ad != null) {
         ad.onError();
      }

   }
}
