/*
 * Listener task that turns a connection status code into a ConnectionResult and hands it to a
 * subclass. Every path that delivers a result first sets the ServiceClient state to 1. For status
 * 0, canResolve runs first and returning true ends the task; otherwise code 8 is reported.
 */
package app.client;

import android.app.PendingIntent;
import android.os.Bundle;

import app.common.ConnectionResult;

public abstract class ConnectionTask
  extends ListenerRecord<Boolean>
{  
  public final ServiceClient ServiceClient;   
  public final int statusCode;
  public final Bundle extras;
  
  public ConnectionTask(ServiceClient serviceClient, int statusCode, Bundle extras)
  {
    super(serviceClient, Boolean.valueOf(true));
    this.ServiceClient = serviceClient;
    this.statusCode = statusCode;
    this.extras = extras;
  }
  
  @Override
  public final void execute()
  {
    if (this.statusCode == 0)
    {
      if (canResolve()) {
        return;
      }
    }
    else
    {
      ServiceClient.setState(1, null);
      Bundle localBundle2 = this.extras;
      PendingIntent localPendingIntent;
      if (localBundle2 != null) {
        // For a nonzero status, the resolution PendingIntent comes from the "pendingIntent" extra.
        // A null Bundle gives a result without one.
        localPendingIntent = (PendingIntent)localBundle2.getParcelable("pendingIntent");
      } else {
        localPendingIntent = null;
      }
      deliverResult(new ConnectionResult(this.statusCode, localPendingIntent));
      return;
    }
    ServiceClient.setState(1, null);
    deliverResult(new ConnectionResult(8, null));
  }
  
  public abstract void deliverResult(ConnectionResult paramConnectionRequest);
  
  public abstract boolean canResolve();
  
  @Override
  public final void onCleanup() {}
}
