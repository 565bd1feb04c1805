/*
 * Connection task whose deliverResult reports the result to the client's progress callbacks and
 * then to onConnectionFailed, while canResolve reports a SUCCESS result and always returns true.
 */
package app.client;

import app.common.ConnectionResult;

public final class ConnectionResultHandler extends ConnectionTask {

   public final ServiceClient client;

   public ConnectionResultHandler(ServiceClient client, int startId) {
      super(client, startId, null);
      this.client = client;
   }

   @Override
   public final void deliverResult(ConnectionResult result) {
      this.client.connectionProgressCallbacks.onStatusChanged(result);
      this.client.onConnectionFailed(result);
   }

   @Override
   public final boolean canResolve() {
      ConnectionResult result = new ConnectionResult(ConnectionResult.SUCCESS);
      this.client.connectionProgressCallbacks.onStatusChanged(result);
      return true;
   }
}
