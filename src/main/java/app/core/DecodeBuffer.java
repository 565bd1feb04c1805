package app.core;

import java.io.EOFException;
import java.io.IOException;
import java.util.Arrays;

/**
 * Assembles Ogg packets from pages: fillBuffer reads the next whole packet into byteReader.
 */
public final class DecodeBuffer {
    public final OggPageReader pageReader = new OggPageReader();
    public final ByteReader byteReader = new ByteReader(65025);
    /** The next segment to read in the current page; -1 at the start of a page. */
    public int pageIndex = -1;
    /** Number of segments in the packet last sized. */
    public int segmentCount;
    /** True once byteReader holds a whole packet. */
    public boolean pageReady;

    public DecodeBuffer() {
        byteReader.reset(0);
    }

    /**
     * Reads the next packet into byteReader. Returns false when the input ends first.
     */
    public final boolean fillBuffer(ExtractorInput input) throws IOException {
        if (this.pageReady) {
            this.pageReady = false;
            this.byteReader.reset(0);
        }
        while (!this.pageReady) {
            if (this.pageIndex < 0) {
                // At the start of a page: find it and read its header.
                if (!this.pageReader.seekNextPage(input, -1L) || !this.pageReader.readPage(input, true)) {
                    return false;
                }
                int segmentIndex = 0;
                int bytesToSkip = this.pageReader.pageSize;
                // After a seek the page may start with the rest of a packet: skip it.
                if ((this.pageReader.headerType & 1) == 1 && this.byteReader.limit == 0) {
                    bytesToSkip += packetSize(segmentIndex);
                    segmentIndex += this.segmentCount;
                }
                try {
                    input.skipFully(bytesToSkip);
                } catch (EOFException e) {
                    return false;
                }
                this.pageIndex = segmentIndex;
            }
            int size = packetSize(this.pageIndex);
            int segmentIndex = this.pageIndex + this.segmentCount;
            if (size > 0) {
                int end = this.byteReader.limit + size;
                if (this.byteReader.buffer.length < end) {
                    this.byteReader.buffer = Arrays.copyOf(this.byteReader.buffer, end);
                }
                if (!input.readFully(this.byteReader.buffer, this.byteReader.limit, size, true)) {
                    return false;
                }
                this.byteReader.setLimit(end);
                // A segment shorter than 255 bytes ends the packet.
                this.pageReady = this.pageReader.segmentSizes[segmentIndex - 1] != 255;
            }
            this.pageIndex = segmentIndex == this.pageReader.segmentCount ? -1 : segmentIndex;
        }
        return true;
    }

    // Adds up the segments of the packet starting at startSegment; sets segmentCount.
    private int packetSize(int startSegment) {
        this.segmentCount = 0;
        int size = 0;
        while (startSegment + this.segmentCount < this.pageReader.segmentCount) {
            int length = this.pageReader.segmentSizes[startSegment + this.segmentCount++];
            size += length;
            if (length != 255) {
                break;
            }
        }
        return size;
    }
}
