/*
 * Opens an ad through AdManager when the ad inspector closes, passing the stored context, the
 * parcel's message and two true flags. A null parcel is ignored.
 */
package app.ads;

import android.content.Context;

import ads.client.OnAdInspectorClosedStub;
import ads.client.ResponseInfoParcel;

public final class ContextAdListener extends OnAdInspectorClosedStub {
  public final AdManager adManager;
  public final Context context;

  public ContextAdListener(AdManager adManager, Context context) {
    this.adManager = adManager;
    this.context = context;
  }

  @Override
  public final void onAdInspectorClosed(ResponseInfoParcel responseInfoParcel) {
    if (responseInfoParcel == null) {
      return;
    }
    adManager.openAd(context, responseInfoParcel.message, true, true);
  }
}
