/*
 * Forwards a dialog's cancel event to an optional EventCallback, without passing the dialog along.
 */
package app.core;

import android.content.DialogInterface;

import ads.overlay.EventCallback;

public final class DialogCancelListener implements DialogInterface.OnCancelListener {
  public final EventCallback callback;

  public DialogCancelListener(EventCallback callback) {
    this.callback = callback;
  }

  @Override
  public final void onCancel(DialogInterface dialog) {
    EventCallback callback = this.callback;
    // A null callback is allowed; cancelling then does nothing.
    if (callback != null) {
      callback.onEvent();
    }
  }
}
