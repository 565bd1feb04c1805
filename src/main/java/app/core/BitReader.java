/*
 * Reads bit fields, most significant bit first, from a byte array between offset and limit, and
 * jumps over a byte of value 3 that follows two zero bytes. readBits does the work, and readBit,
 * readExpGolomb and readSignedExpGolomb build on it; skipBits moves forward without reading.
 * bytePos and bitPos form a shared cursor that checkInvariants validates after every move.
 */
package app.core;

public final class BitReader {
    public final byte[] data;
    public int bitPos;
    public final int limit;
    public int bytePos;

    public final int readBits(int requestedBits) {
        // Number of whole bytes to read; the remainder below 8 is read after the loop. For
        // example, 13 bits means one whole byte and then 5 more bits.
        int arrayDataBitOffset = requestedBits >> 3;
        int result = 0;
        for (int i = 0; i < arrayDataBitOffset; ++i) {
            int physicalNextIndex;
            // The next physical byte jumps over a 3 that follows two zeros.
            if (this.isStartCode(this.bytePos + 1)) {
                physicalNextIndex = this.bytePos + 2;
            } else {
                physicalNextIndex = this.bytePos + 1;
            }
            int intermediateByte;
            // When not aligned, joins the low bits of the current byte with the high bits of the
            // next. With bitPos 3, that is the current byte shifted left 3 and the next byte
            // shifted right 5.
            if (this.bitPos != 0) {
                intermediateByte = ((0xFF & this.data[this.bytePos]) << this.bitPos | (0xFF & this.data[physicalNextIndex]) >>> 8 - this.bitPos);
            } else {
                intermediateByte = this.data[this.bytePos];
            }
            // Each whole byte fills the next 8 bits down from the top of the requested width; the
            // 0xFF mask removes sign extension from the aligned case.
            requestedBits -= 8;
            result |= (0xFF & intermediateByte) << requestedBits;
            this.bytePos = physicalNextIndex;
        }
        if (requestedBits > 0) {
            final int totalBitOffset = this.bitPos + requestedBits;
            // Mask that keeps the lowest requestedBits bits; 5 bits gives 0x1F.
            final byte lastByteMask = (byte)(255 >> 8 - requestedBits);
            int newPhysicalIndex;
            if (this.isStartCode(this.bytePos + 1)) {
                newPhysicalIndex = this.bytePos + 2;
            } else {
                newPhysicalIndex = this.bytePos + 1;
            }
            int partial;
            // The bits span two bytes. With bitPos 6 and 5 bits the total is 11: three bits come
            // from the current byte shifted left 3, and two from the next byte shifted right 5.
            if (totalBitOffset > 8) {
                partial = (0xFF & this.data[this.bytePos]) << totalBitOffset - 8;
                this.bytePos = newPhysicalIndex;
                partial |= (0xFF & this.data[newPhysicalIndex]) >> 16 - totalBitOffset;
            } else {
                partial = (0xFF & this.data[this.bytePos]) >> 8 - totalBitOffset;
                // Ending exactly on a byte boundary moves the cursor to the next byte, and bitPos
                // becomes 0.
                if (totalBitOffset == 8) {
                    this.bytePos = newPhysicalIndex;
                }
            }
            result |= (partial & lastByteMask);
            this.bitPos = totalBitOffset % 8;
        }
        this.checkInvariants();
        return result;
    }

    public BitReader(final byte[] data, final int offset, final int limit) {
        super();
        this.data = data;
        this.bytePos = offset;
        this.limit = limit;
        this.bitPos = 0;
        this.checkInvariants();
    }

    /**
     * Valid when bitPos is 0 to 7 and bytePos is below limit, or when bytePos equals limit with
     * bitPos 0, meaning the data is fully used. Any other state makes checkArgument fail.
     */
    public final void checkInvariants() {
        boolean valid = false;
        check: {
            if (this.bytePos >= 0 && (this.bitPos >= 0 && this.bitPos < 8)) {
                final int bytePos = this.bytePos;
                final int limit = this.limit;
                if (bytePos < limit) {
                    valid = true;
                    break check;
                }
                if (bytePos == limit && this.bitPos == 0) {
                    valid = true;
                    break check;
                }
            }
            valid = false;
        }
        StateChecks.checkArgument(valid);
    }

    // Checks for a 0x00 0x00 0x03 sequence ending at index n.
    public final boolean isStartCode(final int n) {
        return n >= 2 && n < this.limit && this.data[n] == 3 && this.data[n - 2] == 0 && this.data[n - 1] == 0;
    }

    /**
     * Counts zero bits up to the first 1, reads that many more bits, and adds 2^n - 1. For the
     * bits 00101: n is 2, the next two bits are 01 = 1, and the result is 1 + 3 = 4. A leading 1
     * gives 0.
     */
    public final int readExpGolomb() {
        int n = 0;
        while (true) {
            if (this.readBit()) {
                break;
            }
            ++n;
        }
        int bits;
        if (n > 0) {
            bits = this.readBits(n);
        } else {
            bits = 0;
        }
        return bits + ((1 << n) - 1);
    }

    /**
     * Moves n >> 3 bytes and n & 7 bits, carrying into bytePos when the bit offset exceeds 7. It
     * then walks each byte passed and adds one byte for each skipped 3.
     */
    public final void skipBits(int n) {
        int bytePos = this.bytePos;
        this.bytePos = bytePos + (n >> 3);
        n = this.bitPos + (n & 0x7);
        this.bitPos = n;
        if (n > 7) {
            ++this.bytePos;
            this.bitPos = n - 8;
        }
        while (true) {
            ++bytePos;
            if (bytePos > this.bytePos) {
                break;
            }
            if (this.isStartCode(bytePos)) {
                ++this.bytePos;
                bytePos += 2;
            }
        }
        this.checkInvariants();
    }

    public final boolean readBit() {
        return this.readBits(1) == 1;
    }

    /**
     * Maps the unsigned code to a signed value: 0 gives 0, 1 gives 1, 2 gives -1, 3 gives 2 and 4
     * gives -2. Even codes become negative.
     */
    public final int readSignedExpGolomb() {
        final int expGolomb = this.readExpGolomb();
        int n;
        if (expGolomb % 2 == 0) {
            n = -1;
        }
        else {
            n = 1;
        }
        return (expGolomb + 1) / 2 * n;
    }
}
