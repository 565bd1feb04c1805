/*
 * Base for a stage that transforms audio buffers, with subclasses supplying process and the
 * onStart, onReset and onFinish hooks. wrap stores the incoming format and asks process for the
 * output format; isReadOnly is true once that output is anything but UNSET. allocate(int) prepares
 * an output buffer and publishes it as currentBuffer, and getBuffer hands it out. The no-arg
 * allocate flushes: it drops pending output, clears finished and copies readState and nextState
 * into writeState and closeState. release marks the stream finished; isDirect is then true once no
 * output is pending. reset flushes and then returns every state to UNSET.
 */
package app.core;

import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;

public abstract class ByteBufferStream implements NativeBuffer {
    public boolean finished;
    public ByteBuffer buffer;
    public ByteBuffer currentBuffer = NativeBuffer.EMPTY_BUFFER;
    public AudioFormatInfo readState;
    public AudioFormatInfo nextState;
    public AudioFormatInfo writeState;
    public AudioFormatInfo closeState;

    public abstract AudioFormatInfo process(AudioFormatInfo audioFormatInfo) throws UnhandledFormatException;

    public ByteBufferStream() {
        ByteBuffer byteBuffer = NativeBuffer.EMPTY_BUFFER;
        this.buffer = byteBuffer;
        AudioFormatInfo audioFormatInfo = AudioFormatInfo.UNSET;
        this.readState = audioFormatInfo;
        this.nextState = audioFormatInfo;
        this.writeState = audioFormatInfo;
        this.closeState = audioFormatInfo;
    }

    public void onStart() {
    }

    public void onReset() {
    }

    public void onFinish() {
    }

    /**
     * Reuses the existing buffer, cleared, when its capacity is at least i; otherwise it replaces
     * it with a new direct buffer in native byte order. Either way the buffer becomes
     * currentBuffer, so the next getBuffer returns it.
     */
    public final ByteBuffer allocate(int i) {
        if (this.buffer.capacity() < i) {
            this.buffer = ByteBuffer.allocateDirect(i).order(ByteOrder.nativeOrder());
        } else {
            ((Buffer) this.buffer).clear();
        }
        this.currentBuffer = this.buffer;
        return this.buffer;
    }

    @Override
    public final void reset() {
        // Flushing runs first, so onReset sees the promoted states; the lines after then drop the
        // buffer to EMPTY_BUFFER (capacity 0), so the next allocate(int) with a positive size
        // allocates a new one.
        allocate();
        ByteBuffer byteBuffer = NativeBuffer.EMPTY_BUFFER;
        this.buffer = byteBuffer;
        AudioFormatInfo audioFormatInfo = AudioFormatInfo.UNSET;
        this.readState = audioFormatInfo;
        this.nextState = audioFormatInfo;
        this.writeState = audioFormatInfo;
        this.closeState = audioFormatInfo;
        onStart();
    }

    @Override
    public boolean isReadOnly() {
        if (this.nextState != AudioFormatInfo.UNSET) {
            return true;
        }
        return false;
    }

    @Override
    public final void release() {
        this.finished = true;
        onFinish();
    }

    @Override
    public final void allocate() {
        this.currentBuffer = NativeBuffer.EMPTY_BUFFER;
        this.finished = false;
        this.writeState = this.readState;
        this.closeState = this.nextState;
        onReset();
    }

    @Override
    public final AudioFormatInfo wrap(AudioFormatInfo audioFormatInfo) throws UnhandledFormatException {
        this.readState = audioFormatInfo;
        // If process returns UNSET, wrap also returns UNSET; otherwise it returns the new output
        // format.
        this.nextState = process(audioFormatInfo);
        if (isReadOnly()) {
            return this.nextState;
        }
        return AudioFormatInfo.UNSET;
    }

    @Override
    public boolean isDirect() {
        if (this.finished && this.currentBuffer == NativeBuffer.EMPTY_BUFFER) {
            return true;
        }
        return false;
    }

    @Override
    public ByteBuffer getBuffer() {
        ByteBuffer byteBuffer = this.currentBuffer;
        // Output is handed out once: a second call with no allocate(int) in between returns
        // EMPTY_BUFFER.
        this.currentBuffer = NativeBuffer.EMPTY_BUFFER;
        return byteBuffer;
    }
}
