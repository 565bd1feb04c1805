package app.core;

import java.io.EOFException;
import java.io.IOException;

/**
 * Finds the time a program-stream search wants: reads the system clock reference (SCR) of the
 * pack headers in up to 20000 bytes from the input's position and tells where the target lies.
 */
public final class DataSourceAdapter implements BlockSource {
    // Bytes searched for pack headers from each position.
    public static final int SEARCH_BYTES = 20000;
    // A pack within this many microseconds before the target counts as the target.
    public static final long TOLERANCE_US = 100000L;
    public static final int PACK_START_CODE = 0x1BA;
    public static final int SYSTEM_HEADER_START_CODE = 0x1BB;
    public static final int PROGRAM_END_CODE = 0x1B9;

    public final PtsTimestampAdjuster adjuster;
    public byte[] data = new byte[0];
    public int position;
    public int limit;

    public DataSourceAdapter(PtsTimestampAdjuster adjuster) {
        this.adjuster = adjuster;
    }

    @Override
    public final TimeRange readBlock(ExtractorInput input, long targetTime) throws IOException {
        long start = input.position;
        int count = (int) Math.min(SEARCH_BYTES, input.length - start);
        // Peeks the bytes: the input's position does not move.
        if (!input.ensureBuffered(start + count)) {
            throw new EOFException();
        }
        this.data = new byte[count];
        System.arraycopy(input.buffer, (int) start, this.data, 0, count);
        this.position = 0;
        this.limit = count;
        return search(targetTime, start);
    }

    /** Walks the packs in the buffer; start is the stream offset of its first byte. */
    public final TimeRange search(long targetTime, long start) {
        int lastPackStart = -1;
        int lastPackEnd = -1;
        long lastTimeInRange = -9223372036854775807L;
        while (this.limit - this.position >= 4) {
            if (ChunkSource2.readInt(this.position, this.data) != PACK_START_CODE) {
                this.position++;
                continue;
            }
            this.position += 4;
            long scr = readScr();
            if (scr != -9223372036854775807L) {
                long timeUs = this.adjuster.adjustPts(scr);
                if (timeUs > targetTime) {
                    // Past the target: the previous pack in range is the one, if there was one.
                    if (lastTimeInRange == -9223372036854775807L) {
                        return new TimeRange(-1, timeUs, start);
                    }
                    return TimeRange.ofEnd(start + lastPackStart);
                } else if (timeUs + TOLERANCE_US > targetTime) {
                    return TimeRange.ofEnd(start + this.position);
                }
                lastTimeInRange = timeUs;
                lastPackStart = this.position;
            }
            skipPack();
            lastPackEnd = this.position;
        }
        if (lastTimeInRange != -9223372036854775807L) {
            return new TimeRange(-2, lastTimeInRange, start + lastPackEnd);
        }
        return TimeRange.DEFAULT;
    }

    /** The SCR of the pack header at the position (not moved), or Long.MIN_VALUE + 1 if invalid. */
    public final long readScr() {
        if (this.limit - this.position < 9) {
            return -9223372036854775807L;
        }
        byte[] b = this.data;
        int p = this.position;
        // The marker bits of an MPEG-2 pack header.
        if ((b[p] & 0xC4) != 0x44 || (b[p + 2] & 0x04) != 0x04 || (b[p + 4] & 0x04) != 0x04
                || (b[p + 5] & 0x01) != 0x01 || (b[p + 8] & 0x03) != 0x03) {
            return -9223372036854775807L;
        }
        return (((b[p] & 0x38L) >> 3) << 30)
                | ((b[p] & 0x03L) << 28)
                | ((b[p + 1] & 0xFFL) << 20)
                | (((b[p + 2] & 0xF8L) >> 3) << 15)
                | ((b[p + 2] & 0x03L) << 13)
                | ((b[p + 3] & 0xFFL) << 5)
                | ((b[p + 4] & 0xF8L) >> 3);
    }

    /** Moves past the rest of the pack: header, stuffing, system header and its PES packets. */
    public final void skipPack() {
        if (this.limit - this.position < 10) {
            this.position = this.limit;
            return;
        }
        this.position += 9;
        int stuffing = this.data[this.position++] & 0x07;
        if (this.limit - this.position < stuffing) {
            this.position = this.limit;
            return;
        }
        this.position += stuffing;
        if (this.limit - this.position < 4) {
            this.position = this.limit;
            return;
        }
        if (ChunkSource2.readInt(this.position, this.data) == SYSTEM_HEADER_START_CODE) {
            this.position += 4;
            int headerLength = readShort();
            if (this.limit - this.position < headerLength) {
                this.position = this.limit;
                return;
            }
            this.position += headerLength;
        }
        while (this.limit - this.position >= 4) {
            int code = ChunkSource2.readInt(this.position, this.data);
            // The next pack, the end of the program or anything but a packet ends this pack.
            if (code == PACK_START_CODE || code == PROGRAM_END_CODE || code >>> 8 != 1) {
                break;
            }
            this.position += 4;
            if (this.limit - this.position < 2) {
                this.position = this.limit;
                return;
            }
            int packetLength = readShort();
            this.position = Math.min(this.limit, this.position + packetLength);
        }
    }

    public final int readShort() {
        int value = ((this.data[this.position] & 0xFF) << 8) | (this.data[this.position + 1] & 0xFF);
        this.position += 2;
        return value;
    }

    @Override
    public final void finish() {
        // The search is over: the buffer is dropped.
        this.data = new byte[0];
        this.position = 0;
        this.limit = 0;
    }
}
