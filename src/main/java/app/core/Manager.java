/*
 * Contract for an object that exposes dimensions, timing, status and error codes, along with reset
 * and destroy operations.
 */
package app.core;

public interface Manager {
    boolean isEnabled();
    long getDuration();
    boolean isClosed();
    int getWidth();
    long getTimestamp();
    Encoder getPlacement();
    long getExpiry();
    ExperimentConfig getImage();
    int getHeight();
    int getRetryCount();
    void reset();
    int getErrorCode();
    int getCreativeType();
    int getStatusCode();
    void destroy();
}
