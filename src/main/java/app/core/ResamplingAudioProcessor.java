/*
 * Converts 8-bit, 24-bit and 32-bit PCM to 16-bit samples, one whole input buffer per call.
 * setInputFormat must be called first: it picks the encoding that queueInput switches on. Each
 * queueInput writes into one reused direct buffer and publishes it as the pending output.
 * getOutput hands that output out once and leaves EMPTY_BUFFER behind. flushOutput marks the input
 * as ended, so isEnded turns true once the last output has been taken; flush and reset clear this
 * state, and reset also forgets the format.
 */
package app.core;

import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;

/**
 * Converts 8-bit, 24-bit and 32-bit PCM to 16-bit PCM; 16-bit input passes through untouched.
 */
public final class ResamplingAudioProcessor implements AudioProcessor {
    /** The PCM encodings taken: 8-bit, 16-bit, 24-bit and 32-bit. */
    public static final int ENCODING_PCM_8BIT = 3;
    public static final int ENCODING_PCM_16BIT = 2;
    public static final int ENCODING_PCM_24BIT = Integer.MIN_VALUE;
    public static final int ENCODING_PCM_32BIT = 0x40000000;
    /** No format set yet. */
    public static final int ENCODING_INVALID = 0;

    /**
     * The values -1 and ENCODING_INVALID mean no format is set yet; reset puts them back.
     */
    public int sampleRateHz = -1;
    public int channelCount = -1;
    public int encoding = ENCODING_INVALID;
    public ByteBuffer buffer = EMPTY_BUFFER;
    public ByteBuffer outputBuffer = EMPTY_BUFFER;
    public boolean inputEnded;

    @Override
    public final boolean setInputFormat(int sampleRateHz, int channelCount, int encoding) throws AudioProcessorException {
        // An unsupported encoding throws before any field changes, so the earlier format stays in
        // place.
        if (encoding != ENCODING_PCM_8BIT && encoding != ENCODING_PCM_16BIT && encoding != ENCODING_PCM_24BIT
                && encoding != ENCODING_PCM_32BIT) {
            throw new AudioProcessorException(sampleRateHz, channelCount, encoding);
        }
        // Returns false when the format is unchanged, telling the caller nothing needs
        // reconfiguring.
        if (this.sampleRateHz == sampleRateHz && this.channelCount == channelCount && this.encoding == encoding) {
            return false;
        }
        this.sampleRateHz = sampleRateHz;
        this.channelCount = channelCount;
        this.encoding = encoding;
        // 16-bit input is not converted (queueInput throws for it), so the conversion buffer is
        // let go.
        if (encoding == ENCODING_PCM_16BIT) {
            this.buffer = EMPTY_BUFFER;
        }
        return true;
    }

    /** Active for every taken encoding but 16-bit. */
    @Override
    public final boolean isActive() {
        // With no format set, or with 16-bit input, the processor is inactive and the audio passes
        // through unconverted.
        return this.encoding != ENCODING_INVALID && this.encoding != ENCODING_PCM_16BIT;
    }

    @Override
    public final int getOutputChannelCount() {
        return this.channelCount;
    }

    @Override
    public final void queueInput(ByteBuffer inputBuffer) {
        int position = inputBuffer.position();
        int limit = inputBuffer.limit();
        int size = limit - position;
        // Each output sample is 2 bytes: 8-bit doubles the size, 24-bit keeps 2 of 3, 32-bit 2 of 4.
        int resampledSize;
        if (this.encoding == ENCODING_PCM_8BIT) {
            // For example, 100 bytes of 8-bit input become 200 bytes of output.
            resampledSize = size * 2;
        } else if (this.encoding == ENCODING_PCM_24BIT) {
            // For example, 12 bytes of 24-bit input hold 4 samples and give 8 bytes of output.
            resampledSize = (size / 3) * 2;
        } else if (this.encoding == ENCODING_PCM_32BIT) {
            resampledSize = size / 2;
        } else {
            throw new IllegalStateException();
        }
        // The buffer is only reallocated when it is too small; otherwise it is cleared and reused.
        if (this.buffer.capacity() < resampledSize) {
            this.buffer = ByteBuffer.allocateDirect(resampledSize).order(ByteOrder.nativeOrder());
        } else {
            ((Buffer) this.buffer).clear();
        }
        if (this.encoding == ENCODING_PCM_8BIT) {
            // Unsigned 8-bit to signed 16-bit: the byte becomes the high byte, less 128.
            for (int i = position; i < limit; i++) {
                this.buffer.put((byte) 0);
                // The unsigned byte is shifted to signed: 0x80 gives 0, 0xFF gives 127 and 0x00
                // gives -128 as the high byte.
                this.buffer.put((byte) ((inputBuffer.get(i) & 0xFF) - 128));
            }
        } else if (this.encoding == ENCODING_PCM_24BIT) {
            // Little-endian: the two high bytes of each sample are kept.
            for (int i = position; i < limit; i += 3) {
                this.buffer.put(inputBuffer.get(i + 1));
                this.buffer.put(inputBuffer.get(i + 2));
            }
        } else {
            for (int i = position; i < limit; i += 4) {
                this.buffer.put(inputBuffer.get(i + 2));
                this.buffer.put(inputBuffer.get(i + 3));
            }
        }
        ((Buffer) inputBuffer).position(limit);
        ((Buffer) this.buffer).flip();
        // The output shares the conversion buffer, so the next queueInput overwrites it; getOutput
        // must be called before queuing more input.
        this.outputBuffer = this.buffer;
    }

    @Override
    public final void queueEndOfStream() {
    }

    @Override
    public final void flushOutput() {
        this.inputEnded = true;
    }

    @Override
    public final boolean isEnded() {
        // True only after flushOutput has been called and the pending output has been taken.
        return this.inputEnded && this.outputBuffer == EMPTY_BUFFER;
    }

    @Override
    public final ByteBuffer getOutput() {
        ByteBuffer output = this.outputBuffer;
        // Each output is handed out once; a second call returns EMPTY_BUFFER.
        this.outputBuffer = EMPTY_BUFFER;
        return output;
    }

    @Override
    public final void flush() {
        // Drops any pending output and the ended flag, but keeps the format and the buffer.
        this.outputBuffer = EMPTY_BUFFER;
        this.inputEnded = false;
    }

    @Override
    public final void reset() {
        // Also forgets the format, so setInputFormat must be called again before queueInput.
        flush();
        this.buffer = EMPTY_BUFFER;
        this.sampleRateHz = -1;
        this.channelCount = -1;
        this.encoding = ENCODING_INVALID;
    }
}
