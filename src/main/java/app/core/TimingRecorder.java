package app.core;

/**
 * Records how long a step with the given code took, optionally with a message.
 */
public interface TimingRecorder {
    void recordWithMessage(int code, long elapsedMillis, String first, String second, String message);

    void record(int code, long elapsedMillis);
}
