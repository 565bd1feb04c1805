package app.request;

/**
 * Connection settings an ad request configuration may carry; a request built without them holds
 * null.
 */
public final class ConnectionSettings {
}
