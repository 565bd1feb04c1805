package app.core;

/**
 * Hands out a new request builder on each call.
 */
public interface ComponentProvider3 {
    AdRequestBuilder2 get();
}
