/*
 * Reports a duration and a current position, and lets callers check a position and seek to it.
 */
package app.core;

public interface ClockSource {
    boolean hasDefault();

    long getDuration();

    long getPosition();

    boolean isSeekable(long position);

    void seekTo(long position);
}
