/*
 * Tracks whether the screen is unlocked by setting a flag on the shared MainHandler from system
 * broadcasts: user-present sets it true and screen-off sets it false.
 */
package app.ads;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public final class ScreenStateReceiver2 extends BroadcastReceiver {
  public final MainHandler debugState;
  public ScreenStateReceiver2(MainHandler debugState) {
    this.debugState = debugState;
  }
  @Override
  public void onReceive(Context context, Intent intent) {
    if ("android.intent.action.USER_PRESENT".equals(
        intent.getAction())) {
      debugState.screenUnlocked = true;
    } else if ("android.intent.action.SCREEN_OFF".equals(
        intent.getAction())) {
      debugState.screenUnlocked = false;
    }
  }
}
