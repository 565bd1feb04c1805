/*
 * Adapts load callbacks to a RenderCallback: onAdClosed reports the held result as loaded, onEvent
 * reports a failure converted from the parcel, and state changes are ignored.
 */
package app.core;

import ads.client.ResponseInfoParcel;

public final class CallbackDispatcher extends RewardedAdLoadCallbackStub {
  public final RenderCallback listener;
  public final AdLoaderWrapper result;

   public CallbackDispatcher(RenderCallback listener, AdLoaderWrapper result) {
    this.listener = listener;
    this.result = result;
  }

  @Override
  public final void onAdClosed() {
    // Both listener and result must be set, otherwise nothing is reported.
    if (listener != null && result != null) {
      listener.onAdLoaded(result);
    }
  }

  @Override
  public final void onEvent(ResponseInfoParcel event) {
    if (listener != null) {
      listener.onAdFailedToLoad(event.toParcelableResponse());
    }
  }

  @Override
  public final void onState(int state) {
  }
}
