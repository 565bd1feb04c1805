package app.core;

/**
 * The key an ad request is pooled under in the ad cache: requests with the same key share the
 * pool's entry.
 */
public final class PoolKey implements Marker9 {
}
