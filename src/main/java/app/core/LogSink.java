package app.core;

/**
 * Receives one record per finished ad request: the ad, the request, its status code, the response
 * error if there was one, and how long it took in milliseconds.
 */
public interface LogSink {
    void record(MediaDescription ad, RequestSpec spec, int status, AdResponseException error, long durationMs);
}
