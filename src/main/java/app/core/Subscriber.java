package app.core;

/**
 * A source that starts a load for an ad request and hands back its future.
 */
public interface Subscriber {
    AdRef load(AdRequestInfoParcel request);
}
