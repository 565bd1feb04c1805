/*
 * A broadcast receiver that ignores the incoming context and intent and, on each broadcast, posts
 * a DispatchTask2 with code 5 and its owner onto the owner's handler.
 */
package app.core;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public final class ActionReceiver extends BroadcastReceiver {
  public final ReceiverOwner owner;

  public ActionReceiver(ReceiverOwner owner) {
    super();
    this.owner = owner;
  }

  @Override
  public final void onReceive(Context context, Intent intent) {
    ReceiverOwner owner = this.owner;
    owner.handler.post(new DispatchTask2(5, owner));
  }
}
