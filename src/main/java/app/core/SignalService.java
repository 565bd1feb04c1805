package app.core;

/**
 * Starts fetching the signals stored for a request id and returns their future.
 */
public interface SignalService {
    AdRef fetch(String id);
}
