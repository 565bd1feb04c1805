/*
 * Rearranges interleaved 16-bit audio samples by a channel index map, copying the samples at the
 * mapped positions of each frame into a reusable direct buffer. A new map in newIndices takes
 * effect only at the next setInputFormat, which checks it against the stride and decides whether
 * the processor is active. Output is handed out once by getOutput, and isEnded turns true after
 * flushOutput once that output has been taken.
 */
package app.core;

import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.Arrays;

public final class IndexedShortBuffer implements AudioProcessor {
    public ByteBuffer output = AudioProcessor.EMPTY_BUFFER;
    public boolean changed;
    public int stride = -1;
    public int lastOffset = -1;
    public boolean pendingFlush;
    public ByteBuffer scratch;
    /**
     * Active map; null means no remapping and leaves the processor inactive.
     */
    public int[] indices;
    public int[] newIndices;

    public IndexedShortBuffer() {
        this.scratch = AudioProcessor.EMPTY_BUFFER;
    }

    @Override
    public final boolean setInputFormat(int offset, int stride, int format) throws AudioProcessorException {
        boolean indicesChanged = !Arrays.equals(this.newIndices, this.indices);
        this.indices = this.newIndices;
        if (this.indices == null) {
            this.changed = false;
            return indicesChanged;
        }
        if (format != 2) {
            throw new AudioProcessorException(offset, stride, format);
        } else if (indicesChanged || this.lastOffset != offset || this.stride != stride) {
            this.lastOffset = offset;
            this.stride = stride;
            // A map that keeps every channel in place, such as {0, 1} for stride 2, leaves changed
            // false.
            this.changed = stride != this.indices.length;
            // Every index must fall within the stride; any reordering marks a change
            for (int i = 0; i < this.indices.length; i++) {
                int index = this.indices[i];
                if (index >= stride) {
                    throw new AudioProcessorException(offset, stride, format);
                }
                this.changed |= index != i;
            }
            return true;
        } else {
            return false;
        }
    }

    @Override
    public final void queueInput(ByteBuffer inBuffer) {
        int position = inBuffer.position();
        int limit = inBuffer.limit();
        // Frames are 2*stride bytes, and each yields indices.length samples of 2 bytes: 8 input
        // bytes at stride 2 with map {1, 0} give 2 frames and 8 output bytes. Input must hold
        // whole frames and indices must be set.
        int outputSize = (limit - position) / (this.stride + this.stride) * this.indices.length;
        outputSize += outputSize;
        if (this.scratch.capacity() < outputSize) {
            this.scratch = ByteBuffer.allocateDirect(outputSize).order(ByteOrder.nativeOrder());
        } else {
            this.scratch.clear();
        }
        int offset = position;
        while (offset < limit) {
            int[] map = this.indices;
            int length = map.length;
            int j = 0;
            while (j < length) {
                this.scratch.putShort(inBuffer.getShort((map[j] + map[j]) + offset));
                j++;
            }
            offset += this.stride + this.stride;
        }
        // Absolute reads leave inBuffer's position alone, so it is moved to limit here to mark
        // everything consumed.
        inBuffer.position(limit);
        this.scratch.flip();
        this.output = this.scratch;
    }

    @Override
    public final boolean isActive() {
        return this.changed;
    }

    @Override
    public final boolean isEnded() {
        return this.pendingFlush && this.output == AudioProcessor.EMPTY_BUFFER;
    }

    @Override
    public final void flushOutput() {
        this.pendingFlush = true;
    }

    @Override
    public final int getOutputChannelCount() {
        // Without a map the input channel count passes through unchanged.
        return this.indices == null ? this.stride : this.indices.length;
    }

    @Override
    public final void queueEndOfStream() {
    }

    @Override
    public final ByteBuffer getOutput() {
        ByteBuffer byteBuffer = this.output;
        this.output = AudioProcessor.EMPTY_BUFFER;
        return byteBuffer;
    }

    @Override
    public final void flush() {
        // Drops any untaken output and clears pendingFlush; the map and format stay.
        this.output = AudioProcessor.EMPTY_BUFFER;
        this.pendingFlush = false;
    }

    @Override
    public final void reset() {
        flush();
        this.scratch = AudioProcessor.EMPTY_BUFFER;
        // -1 never matches a real offset or stride, so the next setInputFormat reconfigures.
        this.stride = -1;
        this.lastOffset = -1;
        this.indices = null;
        this.changed = false;
    }
}
