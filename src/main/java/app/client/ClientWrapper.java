/*
 * Client action that pairs a ServiceClient with an int client id.
 */
package app.client;

public final class ClientWrapper extends ClientAction {

   public final int clientId;
   public ServiceClient client;


   public ClientWrapper(ServiceClient client, int clientId) {
      this.client = client;
      this.clientId = clientId;
   }

}
