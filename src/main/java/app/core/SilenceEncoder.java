package app.core;

import java.nio.ByteBuffer;

/**
 * The speed and pitch stage of a decoder chain (CompositeDecoder's second stage): the buffer-stage
 * calls are passed on to a {@link SonicAudioProcessor}. Only 16-bit PCM (encoding 2) is accepted.
 */
public final class SilenceEncoder implements NativeBuffer {
    public final SonicAudioProcessor processor = new SonicAudioProcessor();

    @Override
    public final AudioFormatInfo wrap(AudioFormatInfo format) throws UnhandledFormatException {
        try {
            this.processor.setInputFormat(format.sampleRate, format.channelCount, format.encoding);
        } catch (AudioProcessorException e) {
            throw new UnhandledFormatException(format);
        }
        // Sonic keeps the format; the stage is inactive at speed and pitch 1.
        return this.processor.isActive() ? format : AudioFormatInfo.UNSET;
    }

    @Override
    public final boolean isReadOnly() {
        return this.processor.isActive();
    }

    @Override
    public final void allocate() {
        // Drops the stream's pending samples and starts a fresh Sonic for the format; an inactive
        // stage (speed and pitch 1, or no format yet) keeps no Sonic.
        if (this.processor.isActive()) {
            this.processor.flush();
        }
    }

    @Override
    public final void reset() {
        this.processor.reset();
    }

    @Override
    public final void release() {
        // The input has ended: what Sonic still holds becomes output. Without a Sonic there is
        // nothing left, and the stage is ended at once.
        if (this.processor.sonic != null) {
            this.processor.flushOutput();
        } else {
            this.processor.ended = true;
        }
    }

    @Override
    public final ByteBuffer getBuffer() {
        return this.processor.getOutput();
    }

    @Override
    public final void setBuffer(ByteBuffer buffer) {
        this.processor.queueInput(buffer);
    }

    @Override
    public final boolean isDirect() {
        return this.processor.isEnded();
    }
}
