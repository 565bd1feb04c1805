package app.core;

import ads.client.ResponseInfoParcel;
import callbacks.Listener;

/**
 * Ignores every callback except onUserEarnedReward, which reaches callback as onError without
 * the item.
 */
public final class NoOpListener2 extends RewardedAdCallbackStub {
   public Listener callback;
   /** Handles a failed callback future; set before this listener is registered. */
   public FallbackHandler fallback;

   @Override
   public final void onAdOpened() {
   }

   @Override
   public final void onAdClosed() {
   }

   @Override
   public final void onVideoComplete() {
   }

   @Override
   public final void onAdDismissed() {
   }

   @Override
   public final void onRewardedAdFailedToShow(int position) {
   }

   @Override
   public final void onResponseInfoChanged(ResponseInfoParcel metadata) {
   }

   @Override
   public final void onUserEarnedReward(IRemoteInfoService adError) {
      Listener ad = this.callback;
      // callback may be null, and then the error is dropped.
      if (ad != null) {
         ad.onError();
      }

   }
}
