package app.core;

/** Holds the client of a bound service, so it can be closed once the work is done. */
public final class ServiceConnectionHolder {
    /** A connection to a service that can be closed. */
    public interface Client {
        void close();
    }

    /** The open client; null when there is none. */
    public Client client;
}
