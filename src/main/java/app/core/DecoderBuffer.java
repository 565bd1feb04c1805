package app.core;

/** Base of the buffers passed to and from decoders: the flags set on the buffer. */
public abstract class DecoderBuffer {
    public int flags;

    /** Whether every bit of {@code flag} is set. */
    public final boolean hasFlag(int flag) {
        return (flags & flag) == flag;
    }
}
