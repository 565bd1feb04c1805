/*
 * Broadcast receiver that calls retry(3) on its ImpressionTracker for every broadcast it receives,
 * ignoring the context and the intent contents.
 */
package app.core;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public final class RetryReceiver
  extends BroadcastReceiver
{
  public final ImpressionTracker listener;
  
  @Override
  public final void onReceive(Context context, Intent intent)
  {
    listener.retry(3);
  }
  
  public RetryReceiver(ImpressionTracker listener)
  {
    this.listener = listener;
  }
}
