package app.core;

/**
 * Holds the position a stream reader asks to seek to when it returns 1 from read.
 */
public final class SessionInfo {
    public long position;
}
