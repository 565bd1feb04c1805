/*
 * Drops long quiet stretches from audio read as short samples, keeps short padding around them,
 * and counts the dropped frames in processedFrames. setBuffer runs three states: state 0 passes
 * loud audio through, and state 1 gathers quiet audio in inputBuffer until it fills. State 2 then
 * discards the silence, keeping its last overlapBytes in outputBuffer to emit when sound returns.
 * onReset sizes both arrays from writeState when enabled, and onFinish emits any quiet audio still
 * held.
 */
package app.core;

import java.nio.ByteBuffer;

public final class SilenceTrimmer extends ByteBufferStream {
    public byte[] inputBuffer;
    public byte[] outputBuffer;
    public boolean enabled;
    public long processedFrames;
    /**
     * Holds the bytes per frame copied from writeState in onReset; all frame rounding and frame
     * counts use it.
     */
    public int channels;
    public int state;
    public int pendingBytes;
    public int overlapBytes;
    /**
     * Set once any non-empty chunk is emitted; it decides whether padding goes out before a
     * silence and whether padding is counted at the end.
     */
    public boolean pendingFlush;

    public SilenceTrimmer() {
        this.outputBuffer = ReaderDefaults.EMPTY_BYTES;
        this.inputBuffer = ReaderDefaults.EMPTY_BYTES;
    }

    @Override
    public final boolean isReadOnly() {
        return enabled;
    }

    @Override
    public final AudioFormatInfo process(AudioFormatInfo format) throws UnhandledFormatException {
        int encoding = format.encoding;
        if (encoding != 2) {
          throw new UnhandledFormatException(format); 
        } 
        if (enabled) {
          return format;
        } 
        return AudioFormatInfo.UNSET;
    } 

    @Override
    public final void onStart() {
        enabled = false;
        overlapBytes = 0;
        outputBuffer = ReaderDefaults.EMPTY_BYTES;
        inputBuffer = ReaderDefaults.EMPTY_BYTES;
    } 

    @Override
    public final void onReset() {
        if (enabled) {
            channels = writeState.bytesPerFrame;
            int i = writeState.sampleRate;
            // At 44100 Hz with 4 bytes per frame this gives 6615 frames, or 26460 bytes; the 20 ms
            // padding below gives 882 frames, or 3528 bytes.
            int k = (int)(MINIMUM_SILENCE_DURATION_US * i / 1000000L) * channels;
            if (inputBuffer.length != k)
                inputBuffer = new byte[k]; 
            k = (int)(20000L * i / 1000000L) * channels;
            overlapBytes = k;
            if (outputBuffer.length != k)
                outputBuffer = new byte[k]; 
        } 
        state = 0;
        processedFrames = 0L;
        pendingBytes = 0;
        pendingFlush = false;
    } 

    @Override
    public final void onFinish() {
        if (pendingBytes > 0) {
            flushChunk(pendingBytes, inputBuffer);
        } 
        if (!pendingFlush)
            processedFrames += (overlapBytes / channels); 
    } 

    @Override
    public final void setBuffer(ByteBuffer buffer) {
        // Work stops whenever currentBuffer still has unread bytes, so each emitted chunk must be
        // drained before more input is processed.
        while (buffer.hasRemaining() && !currentBuffer.hasRemaining()) {
            switch (state) {
                case 0:
                    processNoisy(buffer);
                    break;
                case 1:
                    processMaybeSilence(buffer);
                    break;
                default: {
                    int i2 = buffer.limit();
                    int i3 = findNoisePosition(buffer);
    
                    buffer.limit(i3);
                    processedFrames += (buffer.remaining() / channels);
    
                    updatePaddingBuffer(buffer, outputBuffer, overlapBytes);
                    // Sound was found: emit the kept padding, return to state 0 and restore the
                    // limit so the loud bytes are read next.
                    if (i3 < i2) {
                        flushChunk(overlapBytes, outputBuffer);
                        state = 0;
                        buffer.limit(i2);
                    } 
                    continue;
                }
            } 
        } 
    }

    // Passes audio through up to the last noisy frame; switches to state 1 if there is none.
    private void processNoisy(ByteBuffer buffer) {
        int i = buffer.limit();
        buffer.limit(Math.min(i, buffer.position() + inputBuffer.length));
        int k;
        // Scans backward for the last loud sample, and the end of its frame becomes the cut. For
        // example, 4 bytes per frame and a loud sample at byte 10 give 10 / 4 * 4 + 4 = 12.
        for (int j = buffer.limit() - 2;; j -= 2) {
            if (j < buffer.position()) {
                k = buffer.position();
                break;
            } 
            if (Math.abs(buffer.getShort(j)) > 1024) {
                k = j / channels * channels + channels;
                break;
            } 
        } 
        // With no loud sample nothing is consumed, and state 1 rereads the same bytes.
        if (k == buffer.position()) {
            state = 1;
        } else {
            buffer.limit(k);
            int l = buffer.remaining();
            ByteBuffer byteBuffer = allocate(l);
            byteBuffer.put(buffer).flip();
            if (l > 0)
                pendingFlush = true; 
        } 
        buffer.limit(i);
    } 

    public final int findNoisePosition(ByteBuffer buffer) {
        for (int i = buffer.position(); i < buffer.limit(); i += 2) {
            if (Math.abs(buffer.getShort(i)) > 1024)
                return i / channels * channels; 
        } 
        return buffer.limit();
    } 

    // Collects possibly silent audio; a full buffer counts as silence and moves to state 2.
    private void processMaybeSilence(ByteBuffer buffer) {
        int i = buffer.limit();
        int j = findNoisePosition(buffer);
        int m = j - buffer.position();
        int k = inputBuffer.length;
        int n = pendingBytes;
        k -= n;
        // Sound arrives before the buffer would fill, so the held quiet audio was too short: it is
        // emitted, and state 0 handles the rest.
        if (j < i && m < k) {
            flushChunk(n, inputBuffer);
            pendingBytes = 0;
            state = 0;
        } else {
            int i1 = Math.min(m, k);
            buffer.limit(buffer.position() + i1);
            buffer.get(inputBuffer, pendingBytes, i1);
            k = pendingBytes + i1;
            pendingBytes = k;
            i1 = inputBuffer.length;
            if (k == i1) {
                // A full buffer counts as silence. After emitted sound its first overlapBytes go
                // out as trailing padding, so 26460 held bytes with 3528 of padding drop (26460 -
                // 7056) / 4 = 4851 frames.
                if (pendingFlush) {
                    flushChunk(overlapBytes, inputBuffer);
                    processedFrames += ((pendingBytes - 2 * overlapBytes) / channels);
                } else {
                    processedFrames += ((pendingBytes - overlapBytes) / channels);
                } 
                updatePaddingBuffer(buffer, inputBuffer, pendingBytes);
                pendingBytes = 0;
                state = 2;
            } 
            buffer.limit(i);
        } 
    }

    /**
     * Refills outputBuffer with the last overlapBytes of data: up to that many come from the end
     * of buffer, and the rest from the end of the first second bytes of params. buffer is left
     * fully consumed; with 3528 of padding and 1000 bytes left, 2528 come from params.
     */
    public final void updatePaddingBuffer(ByteBuffer buffer, byte[] params, int second) {
        int i = Math.min(buffer.remaining(), overlapBytes);
        int j = overlapBytes - i;
        System.arraycopy(params, second - j, outputBuffer, 0, j);
        buffer.position(buffer.limit() - i);
        buffer.get(outputBuffer, j, i);
    }

    /**
     * Emits the first i bytes of byteArray and records that output has happened.
     */
    public final void flushChunk(int i, byte[] byteArray) {
        ByteBuffer byteBuffer = allocate(i);
        byteBuffer.put(byteArray, 0, i);
        byteBuffer.flip();
        if (i > 0) {
            pendingFlush = true;
        }
    }

    /** Duration of the buffer that holds possibly silent audio. */
    private static final long MINIMUM_SILENCE_DURATION_US = 150_000;
    
}
