/*
 * Checked exception for a failed media codec query, keeping the original exception as its cause.
 */
package app.core;

public final class MediaCodecQueryException extends Exception {
    public MediaCodecQueryException(Exception exc) {
        super("Failed to query underlying media codecs", exc);
    }
}
