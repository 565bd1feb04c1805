/*
 * A pending action that, when launched, starts the stored intent for a result on the stored
 * activity with request code 2, and does nothing when the intent is null.
 */
package app.client;

import android.app.Activity;
import android.content.Intent;

public final class ActivityLauncher extends PendingAction {

   public final Intent intent;
   public final Activity activity;
   public final int requestCode;


   public ActivityLauncher(Activity activity, Intent intent) {
      this.intent = intent;
      this.activity = activity;
      this.requestCode = 2;
   }

   @Override
   public final void launch() {
      Intent pending = this.intent;
      if(pending != null) {
         Activity target = this.activity;
         int code = this.requestCode;
         target.startActivityForResult(pending, code);
      }
   }
}
