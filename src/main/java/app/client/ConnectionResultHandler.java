package app.client;

import app.client.ConnectionRequest;

public final class ConnectionResultHandler extends ConnectionTask {

   public final ServiceClient client;

   public ConnectionResultHandler(ServiceClient client, int startId) {
      super(client, startId, null);
      this.client = client;
   }

   @Override
   public final void deliverResult(ConnectionRequest result) {
      this.client.ClientCallbacks.onProgress(result);
      this.client.recordFailure(result);
   }

   @Override
   public final boolean canResolve() {
      // Always reports the default request and returns true.
      ConnectionRequest result = ConnectionRequest.DEFAULT;
      this.client.ClientCallbacks.onProgress(result);
      return true;
   }
}
