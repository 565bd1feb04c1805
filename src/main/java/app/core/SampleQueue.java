/*
 * Queues media samples in two parts. The bytes go into a SampleDataQueue of allocator-backed
 * buffer nodes. Each sample's time, byte offset, size, flags and crypto data go into parallel ring
 * arrays that start at 1000 slots. A writer calls setFormat, writes bytes with appendSample or
 * sampleData, then calls sampleMetadata, which works out the sample's offset from the bytes
 * written so far. A reader moves relativeReadIndex through read, skip and seekTo, while discardTo
 * and discardToEnd drop samples from the front and free their bytes. Metadata changes run under
 * this object's lock, but byte copies run outside it.
 */
package app.core;

import android.util.SparseArray;

import java.io.EOFException;
import java.io.IOException;

public final class SampleQueue implements BufferHolder {
    public final SampleDataQueue sampleDataQueue;
    public final Sentinels owner;
    /**
     * Keys are absolute sample indices at which a new downstream format starts. sampleMetadata
     * adds an entry only when the format differs from the last entry's format.
     */
    public final SparseKeyIndex formatHolders;

    /**
     * Set by adjustFormat when a format carries drmInitData. While it is non-null, read returns -3
     * for queued samples and isReady returns false.
     */
    public CallbackHolder2 drmSession;
    public FormatChangeListener listener;
    /**
     * upstreamFormat is the format last handed to a reader through adjustFormat. downstreamFormat
     * is the one last set by the writer through setFormat.
     */
    public Format upstreamFormat;
    public Format downstreamFormat;
    /**
     * capacity is the length of every ring array. length is the number of queued samples.
     * absoluteFirstIndex counts the samples discarded so far. readIndex is the array slot of the
     * first queued sample. relativeReadIndex is the next read's offset from that sample, ranging
     * from 0 to length.
     */
    public int capacity;
    public int length;
    public int absoluteFirstIndex;
    public int readIndex;
    public int relativeReadIndex;
    /**
     * Long.MIN_VALUE means no sample has been queued, discarded or seeked to yet.
     */
    public long largestQueuedTimestampUs;
    public long startReadTimeUs;
    public long largestDiscardedTimestampUs;
    public long[] sampleTimesUs;
    public long[] sampleOffsets;
    public int[] sampleFlags;
    public int[] sampleSizes;
    public int[] sampleDiscardCounts;
    public MediaFormatHolder[] sampleCryptoData;
    /**
     * Computed by setFormat. While it is true, sampleMetadata drops samples before startReadTimeUs
     * and marks the rest as keyframes.
     */
    public boolean upstreamFormatRequired;
    public boolean loggedNonSync;
    public boolean pendingUpstreamFormat;
    /**
     * Samples are dropped until the first one with flag bit 1 arrives.
     */
    public boolean firstSamplePending;
    /**
     * Holds bit 0x20000000 of the last queued sample's flags. While it is set, an exhausted read
     * position is treated as end of stream.
     */
    public boolean lastSampleKeyframe;

    public SampleQueue(BufferAllocator allocator, Sentinels owner) {
        this.owner = owner;
        this.sampleDataQueue = new SampleDataQueue(allocator);
        this.metadataQueue = new SampleInfo();
        
        // All six arrays share this capacity and are addressed by the same ring slot.
        this.capacity = 1000;
        this.sampleDiscardCounts = new int[1000];
        this.sampleOffsets = new long[1000];
        this.sampleTimesUs = new long[1000];
        this.sampleFlags = new int[1000];
        this.sampleSizes = new int[1000];
        this.sampleCryptoData = new MediaFormatHolder[1000];
        
        this.formatHolders = new SparseKeyIndex();
        this.startReadTimeUs = Long.MIN_VALUE;
        this.largestDiscardedTimestampUs = Long.MIN_VALUE;
        this.largestQueuedTimestampUs = Long.MIN_VALUE;
        this.pendingUpstreamFormat = true;
        this.firstSamplePending = true;
    }

    /**
     * Scratch for the byte copy in read: it is filled under the lock with the sample's size,
     * offset and crypto data, then used after the lock is released.
     */
    public final SampleInfo metadataQueue;

    public final synchronized boolean isReady(boolean loadingFinished) {
        LanguageHolder formatHolder;
        // If a sample is waiting and its format differs from upstreamFormat, a format is readable.
        // Otherwise the sample is ready only when no DRM session is held, because both checks
        // below return false while drmSession is set.
        if (this.relativeReadIndex != this.length) {
            formatHolder = (LanguageHolder) this.formatHolders.valueFor(this.absoluteFirstIndex + this.relativeReadIndex);
            if (formatHolder.format != this.upstreamFormat) {
                return true;
            }
            int arrayIndex = toArrayIndex(this.relativeReadIndex);
            if (this.drmSession != null && (this.sampleFlags[arrayIndex] & 0x40000000) == 0) {
                return false;
            }
            return this.drmSession == null;
        }
        // At the end of the queue, end of stream or a pending writer format still counts as ready.
        if (loadingFinished || this.lastSampleKeyframe) {
            return true;
        }
        Format format = this.downstreamFormat;
        if (format != null && format != this.upstreamFormat) {
            return true;
        }
        return false;
    }

    /**
     * Maps an offset from the first queued sample to a ring slot with one wrap, so the offset must
     * be below capacity. For example, capacity 1000, readIndex 990 and offset 15 give 1005, which
     * becomes slot 5.
     */
    public final int toArrayIndex(int offset) {
        int index = this.readIndex + offset;
        int capacity = this.capacity;
        return index < capacity ? index : index - capacity;
    }

    /**
     * Stores newFormat as upstreamFormat and gives the holder a copy whose cryptoType is 1 if the
     * format has drmInitData and 0 otherwise. The session is kept only when there was a previous
     * format with equal DRM init data. Otherwise it becomes a new holder or null.
     */
    public final void adjustFormat(Format newFormat, ListenerHolder formatHolderResult) {
        Format format = this.upstreamFormat;
        CallbackHolder2 newDrmSession = null;
        DrmInitData oldDrmInitData = format == null ? null : format.drmInitData;
        this.upstreamFormat = newFormat;
        DrmInitData drmInitData = newFormat.drmInitData;
        this.owner.getClass();
        int cryptoType = newFormat.drmInitData != null ? 1 : 0;
        FormatBuilder formatBuilder = new FormatBuilder(newFormat);
        formatBuilder.cryptoType = cryptoType;
        formatHolderResult.mKey = new Format(formatBuilder);
        formatHolderResult.mOwner = this.drmSession;
        // Until this point the holder carries the existing session. It is replaced only when the
        // DRM data changed or this is the first format.
        if (format != null && ReaderDefaults.areEqual(oldDrmInitData, drmInitData)) {
            return;
        }
        if (newFormat.drmInitData != null) {
            newDrmSession = new CallbackHolder2(new SignalException(new InvalidStateException()));
        }
        this.drmSession = newDrmSession;
        formatHolderResult.mOwner = newDrmSession;
    }

    /**
     * readPosition counts the bytes written so far, as an absolute position. Each pass copies
     * reserveWritable's count into the tail segment, at readPosition minus the node's startOffset.
     * When a node fills exactly to endOffset, writing moves on to the next node.
     */
    @Override
    public final void appendSample(SampleInput byteReader, int length) {
        SampleDataQueue sampleDataQueue = this.sampleDataQueue;
        while (length > 0) {
            int reserved = sampleDataQueue.reserveWritable(length);
            byteReader.readBytes(((ByteSegment) sampleDataQueue.tailBufferNode.segmentData).data, (int) (sampleDataQueue.readPosition - sampleDataQueue.tailBufferNode.startOffset), reserved);
            length -= reserved;
            sampleDataQueue.readPosition += reserved;
            BufferNode bufferNode = sampleDataQueue.tailBufferNode;
            if (sampleDataQueue.readPosition == bufferNode.endOffset) {
                sampleDataQueue.tailBufferNode = (BufferNode) bufferNode.next;
            }
        }
    }

    @Override
    public final void sampleMetadata(long timeUs, int flags, int size, int offset, MediaFormatHolder cryptoData) {
        // Flag bit 1 marks a keyframe throughout this class.
        boolean isKeyframe = (flags & 1) != 0;
        if (this.firstSamplePending) {
            if (!isKeyframe) {
                return;
            }
            this.firstSamplePending = false;
        }
        if (this.upstreamFormatRequired) {
            if (timeUs < this.startReadTimeUs) {
                return;
            }
            if (!isKeyframe) {
                if (!this.loggedNonSync) {
                    LogUtil.w("SampleQueue", "Overriding unexpected non-sync sample for format: ".concat(String.valueOf(this.downstreamFormat)));
                    this.loggedNonSync = true;
                }
                flags |= 1;
            }
        }
        // The sample's bytes end offset bytes before the current write position. For example,
        // readPosition 5000, size 1200 and offset 0 put the sample at 3800.
        long sampleOffset = (this.sampleDataQueue.readPosition - size) - offset;
        synchronized (this) {
            if (this.length > 0) {
                int lastIndex = toArrayIndex(this.length - 1);
                // A sample may not overlap the bytes of the sample queued before it; checkArgument
                // fails if it does.
                Preconditions.checkArgument(this.sampleOffsets[lastIndex] + ((long) this.sampleSizes[lastIndex]) <= sampleOffset);
            }
            this.lastSampleKeyframe = (536870912 & flags) != 0;
            this.largestQueuedTimestampUs = Math.max(this.largestQueuedTimestampUs, timeUs);
            int arrayIndex = toArrayIndex(this.length);
            this.sampleTimesUs[arrayIndex] = timeUs;
            this.sampleOffsets[arrayIndex] = sampleOffset;
            this.sampleSizes[arrayIndex] = size;
            this.sampleFlags[arrayIndex] = flags;
            this.sampleCryptoData[arrayIndex] = cryptoData;
            this.sampleDiscardCounts[arrayIndex] = 0;
            SparseArray formatMap = this.formatHolders.map;
            // A new format entry is added, keyed by this sample's absolute index, only when the
            // writer's format differs from the last entry's.
            if (formatMap.size() == 0 || !((LanguageHolder) formatMap.valueAt(formatMap.size() - 1)).format.equals(this.downstreamFormat)) {
                this.formatHolders.put(this.absoluteFirstIndex + this.length, new LanguageHolder(this.downstreamFormat));
            }
            int newLength = this.length + 1;
            this.length = newLength;
            // The arrays grow only when the sample just added filled the last free slot.
            if (newLength != this.capacity) {
                return;
            }
            // Grow the ring buffer, unwrapping it so that the oldest sample is at index 0
            int newCapacity = this.capacity + 1000;
            int[] newDiscardCounts = new int[newCapacity];
            long[] newOffsets = new long[newCapacity];
            long[] newTimesUs = new long[newCapacity];
            int[] newFlags = new int[newCapacity];
            int[] newSizes = new int[newCapacity];
            MediaFormatHolder[] newCryptoData = new MediaFormatHolder[newCapacity];
            // The part from readIndex to the end is copied first, then the wrapped part from slot
            // 0. For example, with capacity 1000 and readIndex 300, slots 300 to 999 go to 0 to
            // 699 and slots 0 to 299 go to 700 to 999, in a new array of 2000 slots.
            int beforeWrap = this.capacity - this.readIndex;
            System.arraycopy(this.sampleOffsets, this.readIndex, newOffsets, 0, beforeWrap);
            System.arraycopy(this.sampleTimesUs, this.readIndex, newTimesUs, 0, beforeWrap);
            System.arraycopy(this.sampleFlags, this.readIndex, newFlags, 0, beforeWrap);
            System.arraycopy(this.sampleSizes, this.readIndex, newSizes, 0, beforeWrap);
            System.arraycopy(this.sampleCryptoData, this.readIndex, newCryptoData, 0, beforeWrap);
            System.arraycopy(this.sampleDiscardCounts, this.readIndex, newDiscardCounts, 0, beforeWrap);
            int afterWrap = this.readIndex;
            System.arraycopy(this.sampleOffsets, 0, newOffsets, beforeWrap, afterWrap);
            System.arraycopy(this.sampleTimesUs, 0, newTimesUs, beforeWrap, afterWrap);
            System.arraycopy(this.sampleFlags, 0, newFlags, beforeWrap, afterWrap);
            System.arraycopy(this.sampleSizes, 0, newSizes, beforeWrap, afterWrap);
            System.arraycopy(this.sampleCryptoData, 0, newCryptoData, beforeWrap, afterWrap);
            System.arraycopy(this.sampleDiscardCounts, 0, newDiscardCounts, beforeWrap, afterWrap);
            this.sampleOffsets = newOffsets;
            this.sampleTimesUs = newTimesUs;
            this.sampleFlags = newFlags;
            this.sampleSizes = newSizes;
            this.sampleCryptoData = newCryptoData;
            this.sampleDiscardCounts = newDiscardCounts;
            this.readIndex = 0;
            this.capacity = newCapacity;
        }
    }

    public final void discardToEnd() {
        SampleDataQueue sampleDataQueue = this.sampleDataQueue;
        long discardPosition;
        synchronized (this) {
            int length = this.length;
            // An empty queue yields -1, meaning no bytes to release. The byte release itself runs
            // after the lock is dropped.
            discardPosition = length == 0 ? -1L : discardTo(length);
        }
        sampleDataQueue.discardTo(discardPosition);
    }

    public final void reset(boolean resetUpstreamFormat) {
        SampleDataQueue sampleDataQueue = this.sampleDataQueue;
        BufferNode firstNode = sampleDataQueue.readBufferNode;
        // Pushes the segment of each filled node onto the allocator's pool, stopping at the first
        // node with no segment. trimOffset drops by one per segment, and notifyAll wakes any
        // thread waiting on the allocator.
        if ((ByteSegment) firstNode.segmentData != null) {
            BufferAllocator allocator = sampleDataQueue.allocator;
            synchronized (allocator) {
                // Return the segments of all filled nodes to the allocator's pool
                BufferNode node = firstNode;
                while (node != null) {
                    allocator.pool[allocator.pooledCount++] = (ByteSegment) node.segmentData;
                    allocator.trimOffset--;
                    node = (BufferNode) node.next;
                    if (node != null && (ByteSegment) node.segmentData == null) {
                        node = null;
                    }
                }
                allocator.notifyAll();
            }
            // Clearing the head's segment and link is what lets the checkState below pass.
            firstNode.segmentData = null;
            firstNode.next = null;
        }
        BufferNode head = sampleDataQueue.readBufferNode;
        Preconditions.checkState((ByteSegment) head.segmentData == null);
        // The head node again covers bytes 0 to 65536. The write, tail and read nodes all point at
        // it, and the write count restarts at zero.
        head.startOffset = 0L;
        head.endOffset = 65536L;
        sampleDataQueue.tailBufferNode = sampleDataQueue.writeBufferNode = sampleDataQueue.readBufferNode;
        sampleDataQueue.readPosition = 0L;
        // With the segments returned, the pool is cut back to the allocator's current limit.
        sampleDataQueue.allocator.trim();
        this.length = 0;
        this.absoluteFirstIndex = 0;
        this.readIndex = 0;
        this.relativeReadIndex = 0;
        this.firstSamplePending = true;
        this.startReadTimeUs = Long.MIN_VALUE;
        this.largestDiscardedTimestampUs = Long.MIN_VALUE;
        this.largestQueuedTimestampUs = Long.MIN_VALUE;
        this.lastSampleKeyframe = false;
        SparseKeyIndex formatHolders = this.formatHolders;
        for (int i = 0; i < formatHolders.map.size(); i++) {
            DefaultValueHolder valueHolder = ((LanguageHolder) formatHolders.map.valueAt(i)).valueHolder;
            int defaultValue = Constants.DEFAULT_FLAGS;
        }
        formatHolders.cursor = -1;
        formatHolders.map.clear();
        // Without resetUpstreamFormat, the writer's last format survives, so new samples keep
        // using it.
        if (resetUpstreamFormat) {
            this.downstreamFormat = null;
            this.pendingUpstreamFormat = true;
        }
    }

    /**
     * Walks up to sampleCount slots from startIndex, wrapping at capacity. It returns the offset
     * of the last sample at or before timeUs that is a keyframe, if keyframe is asked for. It
     * stops at the first later sample or an exact match, and returns -1 if nothing qualifies. For
     * example, times 0, 33, 66 and 100 with keyframes at 0 and 66, and timeUs 80, give 2.
     */
    public final int findSampleBefore(int startIndex, int sampleCount, long timeUs, boolean keyframe) {
        int sampleCountToTarget = -1;
        for (int i = 0; i < sampleCount; i++) {
            long sampleTimeUs = this.sampleTimesUs[startIndex];
            if (sampleTimeUs > timeUs) {
                break;
            }
            if (!keyframe || (this.sampleFlags[startIndex] & 1) != 0) {
                sampleCountToTarget = i;
                if (sampleTimeUs == timeUs) {
                    break;
                }
            }
            startIndex++;
            if (startIndex == this.capacity) {
                startIndex = 0;
            }
        }
        return sampleCountToTarget;
    }

    public final synchronized boolean seekTo(long timeUs, boolean allowTimeBeyondBuffer) {
        synchronized (this) {
            // Rewinds the reader to the first queued sample. writeBufferNode serves as the
            // byte-reading node in read, so it goes back to the first node. On failure the reader
            // stays rewound.
            this.relativeReadIndex = 0;
            this.sampleDataQueue.writeBufferNode = this.sampleDataQueue.readBufferNode;
        }
        int toArrayIndex = toArrayIndex(0);
        if (this.relativeReadIndex == this.length || timeUs < this.sampleTimesUs[toArrayIndex] || (timeUs > this.largestQueuedTimestampUs && !allowTimeBeyondBuffer)) {
            return false;
        }
        int sampleCount = 0 + this.length;
        int findSampleBefore = findSampleBefore(toArrayIndex, sampleCount, timeUs, true);
        if (findSampleBefore == -1) {
            return false;
        }
        // Samples read before this time are flagged decodeOnly by read.
        this.startReadTimeUs = timeUs;
        this.relativeReadIndex += findSampleBefore;
        return true;
    }

    @Override
    public final void setFormat(Format format) {
        boolean changed;
        synchronized (this) {
            changed = false;
            this.pendingUpstreamFormat = false;
            if (!ReaderDefaults.areEqual(format, this.downstreamFormat)) {
                // If the last format entry equals the new format, its instance is reused. read and
                // isReady compare formats by identity, so reuse keeps them treating it as
                // unchanged.
                if (this.formatHolders.map.size() == 0 || !((LanguageHolder) this.formatHolders.map.valueAt(this.formatHolders.map.size() - 1)).format.equals(format)) {
                    this.downstreamFormat = format;
                } else {
                    this.downstreamFormat = ((LanguageHolder) this.formatHolders.map.valueAt(this.formatHolders.map.size() - 1)).format;
                }
                this.upstreamFormatRequired = TagUtils.allSamplesAreSync(this.downstreamFormat.sampleMimeType, this.downstreamFormat.codecs);
                this.loggedNonSync = false;
                changed = true;
            }
        }
        // The listener is cast to MediaPeriod, and its formatChangedTask is posted only when the
        // format changed. This happens outside the lock.
        FormatChangeListener listener = this.listener;
        if (listener != null && changed) {
            MediaPeriod mediaPeriod = (MediaPeriod) listener;
            mediaPeriod.handler.post(mediaPeriod.formatChangedTask);
        }
    }

    /**
     * Callers hold the lock. It scans backwards from the last discarded sample to the nearest
     * keyframe, keeping the largest time seen. For example, discarding samples timed 0 to 4 with a
     * keyframe at 2 scans 4, 3 and 2, recording 4.
     */
    public final long discardTo(int discardCount) {
        long previousLargestDiscarded = this.largestDiscardedTimestampUs;
        long largestTimestampUs = Long.MIN_VALUE;
        if (discardCount != 0) {
            int arrayIndex = toArrayIndex(discardCount - 1);
            for (int i = 0; i < discardCount; i++) {
                largestTimestampUs = Math.max(largestTimestampUs, this.sampleTimesUs[arrayIndex]);
                if ((this.sampleFlags[arrayIndex] & 1) != 0) {
                    break;
                }
                arrayIndex--;
                if (arrayIndex == -1) {
                    arrayIndex = this.capacity - 1;
                }
            }
        }
        this.largestDiscardedTimestampUs = Math.max(previousLargestDiscarded, largestTimestampUs);
        this.length -= discardCount;
        this.absoluteFirstIndex += discardCount;
        int firstIndex = this.absoluteFirstIndex;
        this.readIndex += discardCount;
        if (this.readIndex >= this.capacity) {
            this.readIndex -= this.capacity;
        }
        // If the reader was inside the discarded range, it moves to the new first sample.
        this.relativeReadIndex -= discardCount;
        if (this.relativeReadIndex < 0) {
            this.relativeReadIndex = 0;
        }
        SparseKeyIndex formatHolders = this.formatHolders;
        int i = 0;
        // Drops leading format entries whose following entry starts at or before the new first
        // index. The entry covering the first remaining sample is kept.
        while (i < formatHolders.map.size() - 1) {
            int next = i + 1;
            if (firstIndex < formatHolders.map.keyAt(next)) {
                break;
            }
            LanguageHolder languageHolder = (LanguageHolder) formatHolders.map.valueAt(i);
            DefaultValueHolder defaultValueHolder = languageHolder.valueHolder;
            int defaultValue = Constants.DEFAULT_FLAGS;
            formatHolders.map.removeAt(i);
            int cursor = formatHolders.cursor;
            if (cursor > 0) {
                formatHolders.cursor = cursor - 1;
            }
            i = next;
        }
        // Returns the byte position up to which storage can be freed. If the queue is now empty,
        // that is the end of the last discarded sample, whose slot is just before readIndex and
        // wraps to capacity minus 1 when readIndex is 0. Otherwise it is the new first sample's
        // offset.
        if (this.length == 0) {
            int lastIndex = (this.readIndex == 0 ? this.capacity : this.readIndex) - 1;
            return this.sampleOffsets[lastIndex] + ((long) this.sampleSizes[lastIndex]);
        }
        return this.sampleOffsets[this.readIndex];
    }

    @Override
    public final int sampleData(ByteReader2 dataReader, int length, boolean allowEndOfInput) throws IOException {
        int read;
        SampleDataQueue sampleDataQueue = this.sampleDataQueue;
        // Makes a single read into the tail node, which may be shorter than length. It returns -1
        // at the end of input when that is allowed and throws EOFException otherwise.
        int reserved = sampleDataQueue.reserveWritable(length);
        read = dataReader.read(((ByteSegment) sampleDataQueue.tailBufferNode.segmentData).data, (int) (sampleDataQueue.readPosition - sampleDataQueue.tailBufferNode.startOffset), reserved);
        if (read == -1) {
            if (allowEndOfInput) {
                read = -1;
            } else {
                throw new EOFException();
            }
        } else {
            sampleDataQueue.readPosition += (long) read;
            BufferNode bufferNode = sampleDataQueue.tailBufferNode;
            if (sampleDataQueue.readPosition == bufferNode.endOffset) {
                sampleDataQueue.tailBufferNode = (BufferNode) bufferNode.next;
            }
        }
        return read;
    }

    @Override
    public final void appendSampleData(int length, SampleInput byteReader) {
        appendSample(byteReader, length);
    }

    @Override
    public final int readUnchecked(ByteReader2 dataReader, int length, boolean allowEndOfInput) {
        try {
            return sampleData(dataReader, length, allowEndOfInput);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * Reads the next sample or format. Returns -5 with a format put into the holder when the
     * format changed or one is required, -4 with a sample (or the end of stream flag) put into
     * the buffer, and -3 when nothing can be read yet. A sample before startReadTimeUs is marked
     * decode-only.
     */
    public final int read(api.impl.ListenerHolder formatHolder, SampleHolder buffer, boolean formatRequired, boolean loadingFinished) {
        int result;
        synchronized (this) {
            // decodeOnly is cleared on every call, so it never carries over from an earlier
            // sample.
            buffer.decodeOnly = false;
            if (this.relativeReadIndex == this.length) {
                if (loadingFinished || this.lastSampleKeyframe) {
                    // Flag 4 is the end-of-stream flag. It is set without advancing the reader.
                    buffer.flags = 4;
                    result = -4;
                } else if (this.downstreamFormat != null && (formatRequired || this.downstreamFormat != this.upstreamFormat)) {
                    readFormat(this.downstreamFormat, formatHolder);
                    result = -5;
                } else {
                    result = -3;
                }
            } else {
                // Looks up the format in effect for the sample at the read position.
                Format format = ((LanguageHolder) this.formatHolders.valueFor(this.absoluteFirstIndex + this.relativeReadIndex)).format;
                if (formatRequired || format != this.upstreamFormat) {
                    readFormat(format, formatHolder);
                    result = -5;
                } else if (this.drmSession != null) {
                    // A sample under a DRM session waits until the session has keys.
                    result = -3;
                } else {
                    int arrayIndex = toArrayIndex(this.relativeReadIndex);
                    buffer.flags = this.sampleFlags[arrayIndex];
                    buffer.timeUs = this.sampleTimesUs[arrayIndex];
                    if (buffer.timeUs < this.startReadTimeUs) {
                        buffer.decodeOnly = true;
                    }
                    // These fields are copied now because the byte copy below runs after the lock
                    // is released.
                    this.metadataQueue.size = this.sampleSizes[arrayIndex];
                    this.metadataQueue.offset = this.sampleOffsets[arrayIndex];
                    this.metadataQueue.formatHolder = this.sampleCryptoData[arrayIndex];
                    // The reader advances under the lock, before the bytes are copied.
                    this.relativeReadIndex++;
                    result = -4;
                }
            }
        }
        // The sample's bytes are copied outside the lock, from the read node on.
        // A buffer without data and without replacement takes the flags only.
        if (result == -4 && !buffer.hasFlag(4) && (buffer.data != null || buffer.bufferReplacementMode != 0)) {
            SampleDataQueue dataQueue = this.sampleDataQueue;
            // readSampleEncryption returns the node that the next sample's copy continues from.
            dataQueue.writeBufferNode = SampleDataQueue.readSampleEncryption(dataQueue.writeBufferNode, buffer, this.metadataQueue, dataQueue.sampleInputScratch);
        }
        return result;
    }

    /** adjustFormat, with the format and DRM session handed to a sample stream's holder. */
    public final void readFormat(Format format, api.impl.ListenerHolder formatHolder) {
        // The two holders are different ListenerHolder types, so the key and owner are copied
        // across field by field.
        ListenerHolder result = new ListenerHolder();
        adjustFormat(format, result);
        formatHolder.mKey = result.mKey;
        formatHolder.mOwner = result.mOwner;
    }

    /**
     * Moves the read position to the last keyframe at or before timeUs and returns how many
     * samples were skipped; with toEnd and a time past the last queued sample, skips them all.
     */
    public final synchronized int skip(long timeUs, boolean toEnd) {
        int arrayIndex = toArrayIndex(this.relativeReadIndex);
        // Nothing is skipped when the reader is at the end or timeUs is before its current sample.
        if (this.relativeReadIndex == this.length || timeUs < this.sampleTimesUs[arrayIndex]) {
            return 0;
        }
        if (toEnd && timeUs > this.largestQueuedTimestampUs) {
            int skipCount = this.length - this.relativeReadIndex;
            this.relativeReadIndex = this.length;
            return skipCount;
        }
        // Searches only from the read position to the end. For example, with length 10, read
        // offset 3 and a keyframe at offset 7 from the reader, it moves the reader to offset 10.
        int skipCount = findSampleBefore(arrayIndex, this.length - this.relativeReadIndex, timeUs, true);
        if (skipCount == -1) {
            return 0;
        }
        this.relativeReadIndex += skipCount;
        return skipCount;
    }

    /**
     * Discards the samples before timeUs (up to a keyframe when asked, and not past the read
     * position when asked) and frees their bytes.
     */
    public final void discardTo(long timeUs, boolean toKeyframe, boolean stopAtReadPosition) {
        long discardPosition;
        synchronized (this) {
            // An empty queue or a time before the first queued sample frees nothing.
            if (this.length == 0 || timeUs < this.sampleTimesUs[this.readIndex]) {
                discardPosition = -1L;
            } else {
                // With stopAtReadPosition, the search covers samples up to and including the one
                // being read. For example, length 10 and relativeReadIndex 3 give 4 samples.
                int searchLength = (!stopAtReadPosition || this.relativeReadIndex == this.length) ? this.length : this.relativeReadIndex + 1;
                // The found sample's offset equals the number of samples before it, so those are
                // discarded and the found sample stays.
                int discardCount = findSampleBefore(this.readIndex, searchLength, timeUs, toKeyframe);
                discardPosition = discardCount == -1 ? -1L : discardTo(discardCount);
            }
        }
        this.sampleDataQueue.discardTo(discardPosition);
    }

    /** The index of the read position, counting every sample ever queued. */
    public final synchronized int getReadIndex() {
        return this.absoluteFirstIndex + this.relativeReadIndex;
    }

    /** The number of samples ever queued. */
    public final synchronized int getWriteIndex() {
        return this.absoluteFirstIndex + this.length;
    }
}
