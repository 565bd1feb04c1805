/*
 * Handles a dialog button click. It first dispatches a WebEventDispatcher for the event name
 * through the AdSettings. It then logs a dialog_click event with dialog_action set to dismiss, but
 * only when an AdCache is present. Finally it fires the optional callback. Both later steps are
 * skipped when their object is null.
 */
package app.core;

import android.app.Activity;
import android.content.DialogInterface;

import java.util.HashMap;

import ads.overlay.EventCallback;

public final class DismissClickListener
  implements DialogInterface.OnClickListener
{

  public final EventCallback callback;
  public final Activity activity;
  public final AdCache config;
  public final AdSettings session;
  public final String eventName;
  public final Tracker tracker;

  public DismissClickListener(
    AdSettings session,
    String str,
    AdCache config,
    Activity activity,
    Tracker tracker,
    EventCallback callback
  ) {
    this.session = session;
    this.eventName = str;
    this.config = config;
    this.activity = activity;
    this.tracker = tracker;
    this.callback = callback;
  }

  @Override
  public final void onClick(DialogInterface dialogInterface, int i) {
    AdSettings adSettings = this.session;
    String str = this.eventName;
    AdCache adCache = this.config;
    Activity activity = this.activity;
    Tracker tracker = this.tracker;
    EventCallback callback = this.callback;
    // getClass() serves only as a null check: a null session throws here, before anything is
    // dispatched or logged.
    adSettings.getClass();
    adSettings.dispatch(new WebEventDispatcher(adSettings, str));
    if (adCache != null) {
      HashMap parameters = new HashMap();
      parameters.put("dialog_action", "dismiss");
      DialogEventLogger.logEvent(activity, adCache, tracker, adSettings, str, "dialog_click", parameters);
    }
    if (callback != null) {
      callback.fire();
    }
  }
}
