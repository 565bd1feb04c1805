/*
 * Handles a dialog being cancelled. It dispatches a WebEventDispatcher for the dialog tag through
 * the presenter. It then logs a "dialog_click" event with dialog_action set to "dismiss" if an
 * event logger exists, and runs the optional dismiss callback last.
 */
package app.core;

import android.app.Activity;
import android.content.DialogInterface;

import java.util.HashMap;

import ads.overlay.EventCallback;

public final class DialogCancelListener2 implements DialogInterface.OnCancelListener {

  public final AdSettings presenter;
  public final String dialogTag;
  public final AdCache eventLogger;
  public final Activity activity;
  public final Tracker sessionInfo;
  public final EventCallback dismissCallback;

  public DialogCancelListener2(
      AdSettings presenter,
      String dialogTag,
      AdCache eventLogger,
      Activity activity,
      Tracker sessionInfo,
      EventCallback dismissCallback) {
    this.presenter = presenter;
    this.dialogTag = dialogTag;
    this.eventLogger = eventLogger;
    this.activity = activity;
    this.sessionInfo = sessionInfo;
    this.dismissCallback = dismissCallback;
  }

  @Override
  public final void onCancel(DialogInterface dialog) {
    presenter.dispatch(new WebEventDispatcher(presenter, dialogTag));
    // A null event logger skips event logging, but the dispatch above still happens.
    if (eventLogger != null) {
      HashMap<String, String> parameters = new HashMap<>();
      parameters.put("dialog_action", "dismiss");
      DialogEventLogger.logEvent(activity, eventLogger, sessionInfo, presenter, dialogTag, "dialog_click", parameters);
    }
    // The callback is optional; null simply skips notification.
    if (dismissCallback != null) {
      dismissCallback.onEvent();
    }
  }
}
