/*
 * Reports a denial with a fixed message to the callback whenever a dialog button is clicked,
 * whatever the which value is.
 */
package app.core;

import android.content.DialogInterface;

public final class DeniedClickListener implements DialogInterface.OnClickListener {

  public final DenialCallback callback;

  public DeniedClickListener(DenialCallback denialCallback) {
    this.callback = denialCallback;
  }

  @Override
  public final void onClick(DialogInterface dialog, int which) {
    callback.notifyDenied("Operation denied by user.");
  }
}
