package codec;

/**
 * Base of the input buffers handed to a decoder; the mode says how a too small data buffer is
 * replaced.
 */
public class BaseBuffer {
    public final int bufferReplacementMode;

    public BaseBuffer(int bufferReplacementMode) {
        this.bufferReplacementMode = bufferReplacementMode;
    }
}
