/*
 * Wraps one ConnectionHandle that is set in the constructor and never replaced.
 */
package app.core;

public final class ConnectionHolder {

    public final ConnectionHandle connection;

    public ConnectionHolder(ConnectionHandle connection) {
        this.connection = connection;
    }

}
