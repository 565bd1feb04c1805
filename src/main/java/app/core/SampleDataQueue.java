/*
 * Stores sample bytes in a singly linked chain of BufferNode objects, each covering an absolute
 * byte range and backed by a 65536-byte ByteSegment from a shared BufferAllocator. prepareForWrite
 * attaches a segment to the tail node and links a new node after it, while releaseUpTo hands the
 * segments of fully read nodes back to the pool and moves the read pointer on. The static copy
 * helpers and readSampleEncryption read from any absolute position and return the node where
 * reading stopped, so the next read can start from it. Every change to the pool and its counters
 * happens inside synchronized (allocator).
 */
package app.core;

import android.media.MediaCodec;

import java.nio.ByteBuffer;
import java.util.Arrays;

public final class SampleDataQueue {
    /**
     * Shared pool of ByteSegments: segments freed by releaseUpTo are pushed here and reused
     * last-in first-out by prepareForWrite.
     */
    public final BufferAllocator allocator;
    public long readPosition;
    /**
     * The oldest node still holding a segment; releaseUpTo moves it forward as nodes are freed.
     */
    public BufferNode readBufferNode;
    public BufferNode writeBufferNode;
    public BufferNode tailBufferNode;
    public final SampleInput sampleInputScratch = new SampleInput(32);

    public SampleDataQueue(BufferAllocator allocator) {
        this.allocator = allocator;
        // All three pointers start on one node at offset 0 with no segment, so the first
        // prepareForWrite call attaches the first segment.
        BufferNode bufferNode = new BufferNode(0L);
        this.readBufferNode = bufferNode;
        this.writeBufferNode = bufferNode;
        this.tailBufferNode = bufferNode;
    }

    // Copies bytes from the node chain, starting at an absolute position, into the target buffer.
    public static BufferNode copyToBuffer(BufferNode bufferNode, long position, ByteBuffer target, int length) {
        // Skips nodes that end at or before position; the caller must pass a position covered by
        // this node or a later one in the chain.
        for (; position >= bufferNode.endOffset; bufferNode = (BufferNode) bufferNode.next) {
        }
        while (length > 0) {
            // Each chunk stops at the node's end: with a node ending at 100, position 96 and
            // length 10, this copies 4 bytes, then 6 from the start of the next node's segment.
            int toCopy = Math.min(length, (int) (bufferNode.endOffset - position));
            ByteSegment segment = (ByteSegment) bufferNode.segmentData;
            target.put(segment.data, (int) (position - bufferNode.startOffset), toCopy);
            length -= toCopy;
            position += toCopy;
            // The node moves on only when it is exactly used up, so the returned node holds the
            // next unread byte and can seed the following call.
            if (position == bufferNode.endOffset) {
                bufferNode = (BufferNode) bufferNode.next;
            }
        }
        return bufferNode;
    }

    // Copies bytes from the node chain, starting at an absolute position, into the target array.
    public static BufferNode copyToArray(BufferNode bufferNode, long position, byte[] target, int length) {
        for (; position >= bufferNode.endOffset; bufferNode = (BufferNode) bufferNode.next) {
        }
        int remaining = length;
        while (remaining > 0) {
            int toCopy = Math.min(remaining, (int) (bufferNode.endOffset - position));
            ByteSegment segment = (ByteSegment) bufferNode.segmentData;
            // The destination index is length - remaining: in the 96/10 example, the second chunk
            // of 6 bytes lands at target[4].
            System.arraycopy(segment.data, (int) (position - bufferNode.startOffset), target, length - remaining,
                    toCopy);
            remaining -= toCopy;
            position += toCopy;
            if (position == bufferNode.endOffset) {
                bufferNode = (BufferNode) bufferNode.next;
            }
        }
        return bufferNode;
    }

    public final void releaseUpTo(long j) {
        // -1 means there is nothing to release.
        if (j == -1) {
            return;
        }
        while (true) {
            BufferNode bufferNode = this.readBufferNode;
            // A node ending at or before j is fully consumed: for nodes [0,100) and [100,200) with
            // j = 150, only the first is freed.
            if (j >= bufferNode.endOffset) {
                BufferAllocator bufferAllocator = this.allocator;
                ByteSegment segment = (ByteSegment) bufferNode.segmentData;
                synchronized (bufferAllocator) {
                    // Pushes the segment onto the pool, lowers the count of handed-out segments by
                    // one, and wakes any thread waiting on the allocator.
                    bufferAllocator.pool[bufferAllocator.pooledCount++] = segment;
                    bufferAllocator.trimOffset--;
                    bufferAllocator.notifyAll();
                }
                BufferNode bufferNode2 = this.readBufferNode;
                bufferNode2.segmentData = null;
                BufferNode bufferNode3 = (BufferNode) bufferNode2.next;
                bufferNode2.next = null;
                this.readBufferNode = bufferNode3;
            } else {
                BufferNode bufferNode4 = this.writeBufferNode;
                // If the write pointer lags behind the new read node, it is moved up so it does
                // not stay on a node freed above.
                if (bufferNode4.startOffset < bufferNode.startOffset) {
                    this.writeBufferNode = bufferNode;
                    return;
                }
                return;
            }
        }
    }


    /**
     * Reads one sample at sampleInfo.offset into sampleHolder, consuming each leading header that
     * the holder's flags call for and advancing sampleInfo.offset and shrinking sampleInfo.size
     * past it; the node where reading ended is returned.
     */
    public static BufferNode readSampleEncryption(BufferNode bufferNode, SampleHolder sampleHolder,
            SampleInfo sampleInfo, SampleInput sampleInput) {
        BufferNode copyToArray;
        BufferNode bufferNode4;
        BufferNode bufferNode6;
        // With flag 1073741824 set, the sample starts with one byte, then an IV of the length that
        // byte gives, then an optional subsample table.
        if (sampleHolder.hasFlag(1073741824)) {
            long j = sampleInfo.offset;
            sampleInput.reset(1);
            BufferNode copyToArray2 = SampleDataQueue.copyToArray(bufferNode, j, sampleInput.buffer, 1);
            long j2 = j + 1;
            byte b = sampleInput.buffer[0];
            // The high bit selects a subsample table and the low 7 bits give the IV length: byte
            // 136 gives true and 8, byte 16 gives false and 16.
            boolean z = (b & 128) != 0;
            int i = b & Byte.MAX_VALUE;
            CryptoInfoHolder cryptoInfoHolder = sampleHolder.cryptoInfo;
            byte[] bArr = cryptoInfoHolder.key;
            // The 16-byte key array is reused and zero-filled, so an IV shorter than 16 bytes
            // leaves trailing zeros.
            if (bArr == null) {
                cryptoInfoHolder.key = new byte[16];
            } else {
                Arrays.fill(bArr, (byte) 0);
            }
            BufferNode copyToArray3 = SampleDataQueue.copyToArray(copyToArray2, j2,
                    cryptoInfoHolder.key, i);
            long j3 = j2 + i;
            int i2;
            // With a table, a 2-byte big-endian subsample count follows the IV; without one there
            // is exactly one subsample.
            if (z) {
                sampleInput.reset(2);
                copyToArray = SampleDataQueue.copyToArray(copyToArray3, j3,
                        sampleInput.buffer, 2);
                j3 += 2;
                i2 = sampleInput.readUnsignedShortBigEndian();
            } else {
                copyToArray = copyToArray3;
                i2 = 1;
            }
            int[] iArr = cryptoInfoHolder.clearSizes;
            // Existing size arrays are kept when they are long enough, so they may be longer than
            // numSubSamples.
            if (iArr == null || iArr.length < i2) {
                iArr = new int[i2];
            }
            int[] iArr2 = iArr;
            int[] iArr3 = cryptoInfoHolder.encryptedSizes;
            if (iArr3 == null || iArr3.length < i2) {
                iArr3 = new int[i2];
            }
            int[] iArr4 = iArr3;
            if (z) {
                // Each table entry is 6 bytes, a 2-byte clear size followed by a 4-byte encrypted
                // size, so 3 subsamples read 18 bytes.
                int i3 = i2 * 6;
                sampleInput.reset(i3);
                BufferNode copyToArray4 = SampleDataQueue.copyToArray(copyToArray, j3,
                        sampleInput.buffer, i3);
                long j4 = j3 + i3;
                sampleInput.setPosition(0);
                for (int i4 = 0; i4 < i2; i4++) {
                    iArr2[i4] = sampleInput.readUnsignedShortBigEndian();
                    iArr4[i4] = sampleInput.readBigEndianNonNegativeInt();
                }
                j3 = j4;
                bufferNode6 = copyToArray4;
            } else {
                // The single subsample is wholly encrypted and covers what follows the header:
                // size 500 with an 8-byte IV gives 500 - 9 = 491.
                iArr2[0] = 0;
                iArr4[0] = sampleInfo.size - ((int) (j3 - sampleInfo.offset));
                bufferNode6 = copyToArray;
            }
            MediaFormatHolder mediaFormatHolder = (MediaFormatHolder) sampleInfo.formatHolder;
            byte[] keyId = mediaFormatHolder.key;
            byte[] iv = cryptoInfoHolder.key;
            int mode = mediaFormatHolder.mode;
            int encryptedBlocks = mediaFormatHolder.encryptedBlocks;
            int clearBlocks = mediaFormatHolder.clearBlocks;
            cryptoInfoHolder.numSubSamples = i2;
            cryptoInfoHolder.clearSizes = iArr2;
            cryptoInfoHolder.encryptedSizes = iArr4;
            cryptoInfoHolder.keyId = keyId;
            cryptoInfoHolder.key = iv;
            cryptoInfoHolder.mode = mode;
            cryptoInfoHolder.encryptedBlocks = encryptedBlocks;
            cryptoInfoHolder.clearBlocks = clearBlocks;
            // The framework CryptoInfo receives the same size arrays as the holder, so later edits
            // to those arrays show in both.
            MediaCodec.CryptoInfo frameworkCryptoInfo = cryptoInfoHolder.cryptoInfo;
            frameworkCryptoInfo.numSubSamples = i2;
            frameworkCryptoInfo.numBytesOfClearData = iArr2;
            frameworkCryptoInfo.numBytesOfEncryptedData = iArr4;
            frameworkCryptoInfo.key = keyId;
            frameworkCryptoInfo.iv = iv;
            frameworkCryptoInfo.mode = mode;
            // Encryption patterns are only supported from API level 24.
            if (ReaderDefaults.SDK_INT >= 24) {
                PatternHolder.setPattern(cryptoInfoHolder.patternHolder, encryptedBlocks, clearBlocks);
            }
            // The header is cut from the sample: a 9-byte header moves offset 1000 to 1009 and
            // size 500 to 491.
            int i5 = (int) (j3 - sampleInfo.offset);
            sampleInfo.offset += i5;
            sampleInfo.size -= i5;
            bufferNode4 = bufferNode6;
        } else {
            bufferNode4 = bufferNode;
        }
        // With flag 268435456 set, a 4-byte big-endian length L follows; the next L bytes go to
        // data and the rest to supplementalData, so size 100 with L = 60 leaves 36 bytes.
        if (sampleHolder.hasFlag(268435456)) {
            sampleInput.reset(4);
            BufferNode copyToArray5 = SampleDataQueue.copyToArray(bufferNode4, sampleInfo.offset,
                    sampleInput.buffer, 4);
            int bigEndianNonNegativeInt = sampleInput.readBigEndianNonNegativeInt();
            sampleInfo.offset += 4;
            sampleInfo.size -= 4;
            sampleHolder.ensureSpace(bigEndianNonNegativeInt);
            BufferNode copyToBuffer = SampleDataQueue.copyToBuffer(copyToArray5, sampleInfo.offset,
                    sampleHolder.data, bigEndianNonNegativeInt);
            sampleInfo.offset += bigEndianNonNegativeInt;
            sampleInfo.size -= bigEndianNonNegativeInt;
            ByteBuffer byteBuffer = sampleHolder.supplementalData;
            // supplementalData is replaced only when it is missing or smaller than the remaining
            // size; otherwise it is cleared and refilled.
            if (byteBuffer == null || byteBuffer.capacity() < sampleInfo.size) {
                sampleHolder.supplementalData = ByteBuffer.allocate(sampleInfo.size);
            } else {
                sampleHolder.supplementalData.clear();
            }
            return SampleDataQueue.copyToBuffer(copyToBuffer, sampleInfo.offset,
                    sampleHolder.supplementalData, sampleInfo.size);
        }
        sampleHolder.ensureSpace(sampleInfo.size);
        return SampleDataQueue.copyToBuffer(bufferNode4, sampleInfo.offset, sampleHolder.data,
                sampleInfo.size);
    }

    // Attaches a segment to the tail node if it has none and returns how many bytes fit into it.
    public final int prepareForWrite(int length) {
        BufferNode bufferNode = this.tailBufferNode;
        if (bufferNode.segmentData == null) {
            BufferAllocator bufferAllocator = this.allocator;
            ByteSegment segment;
            synchronized (bufferAllocator) {
                // trimOffset counts the segments handed out. The pool array doubles
                // whenever that count exceeds its length, so releaseUpTo always has room to store
                // each returned segment.
                int allocated = ++bufferAllocator.trimOffset;
                // Pooled segments are taken from the top of the stack, so the most recently freed
                // segment is reused first.
                int available = bufferAllocator.pooledCount;
                if (available > 0) {
                    ByteSegment[] segments = bufferAllocator.pool;
                    available--;
                    bufferAllocator.pooledCount = available;
                    segment = segments[available];
                    segments[available] = null;
                } else {
                    segment = new ByteSegment(new byte[65536]);
                    ByteSegment[] segments = bufferAllocator.pool;
                    int capacity = segments.length;
                    if (allocated > capacity) {
                        bufferAllocator.pool = Arrays.copyOf(segments, capacity + capacity);
                    }
                }
            }
            BufferNode nextNode = new BufferNode(this.tailBufferNode.endOffset);
            bufferNode.segmentData = segment;
            bufferNode.next = nextNode;
        }
        // Returns at most length: the tail node's end minus readPosition, capped by the requested
        // count.
        return Math.min(length, (int) (this.tailBufferNode.endOffset - readPosition));
    }

    // Same as prepareForWrite: the bytes that fit into the tail node's segment.
    public final int reserveWritable(int length) {
        return prepareForWrite(length);
    }

    // Same as releaseUpTo: frees the nodes that end at or before position.
    public final void discardTo(long position) {
        releaseUpTo(position);
    }
}
