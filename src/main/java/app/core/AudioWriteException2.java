package app.core;

import util.StringBuilders;

/**
 * Thrown when an AudioTrack fails to write to its buffer.
 * 写入缓冲区失败
 */
public final class AudioWriteException2 extends Exception {

    /**
     * The error returned by the AudioTrack's write method.
     */
    public final int errorCode;

    /** The audio track format when the exception occurred. */
    public final Format format;

    public final boolean fatal;

    public AudioWriteException2(int errorCode, Format format, boolean fatal) {
        super(StringBuilders.start("AudioTrack write failed: ", errorCode).toString());
        this.fatal = fatal;
        this.errorCode = errorCode;
        this.format = format;
    }
    
}
