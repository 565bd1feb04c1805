/*
 * Callbacks for recording ad dimensions, error codes, timings and exceptions, plus a flush step.
 */
package app.core;

public interface AdLogger {
    void setDimensions(int width, int height);
    void reportErrorCode(int code);
    void recordTiming(long time, boolean success);
    void reportException(Exception e);
    void flush();
    void logError(String message, Exception e);
}
