/*
 * Holds a connection listener and a failure listener fixed at construction. The connection result
 * starts null and is assigned later from outside.
 */
package app.core;

public final class RequestPair {
    public final app.client.ServiceClient.ConnectionListener first;
    public final app.client.ServiceClient.FailureListener second;
    public app.common.ConnectionResult response;

    public RequestPair(app.client.ServiceClient.ConnectionListener first, app.client.ServiceClient.FailureListener second) {
        this.first = first;
        this.second = second;
    }

}
