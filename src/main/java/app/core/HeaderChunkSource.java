/*
 * Reads a Vorbis stream's three header packets through successive readSample calls and then sizes
 * audio packets through peekSample. The first call reads the identification header, the second
 * checks the comment header, and the third walks the setup header to collect the per-mode block
 * flags and sets the Format, whose initialization data is the identification and setup packets.
 * Once modeBlockFlags is set, readSample returns false and headers are finished. peekSample needs
 * those flags and block sizes, and it carries the previous packet's block size from call to call.
 * reset and setOffset decide which of this state survives.
 */
package app.core;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Stream reader for Vorbis in Ogg: reads the identification, comment and setup headers, then
 * gives each audio packet's sample count from its mode's block size and appends that count to the
 * packet (4 bytes, little endian) for the decoder.
 */
public final class HeaderChunkSource extends ChunkSource {
    // Identification header values: channels, sample rate, nominal bitrate and the two block sizes.
    public byte[] idHeaderData;
    public int channels;
    public int sampleRate;
    public int bitrateNominal;
    public int blockSize0;
    public int blockSize1;
    public boolean commentHeaderRead;
    /** Per mode of the setup header: whether it uses the long block. */
    public boolean[] modeBlockFlags;
    /**
     * Width of the mode number in an audio packet's first byte. It is log2(modeCount - 1), so two
     * modes take 1 bit.
     */
    public int modeBits;
    /**
     * Block size of the last audio packet sized, or 0 before any. A packet's sample count depends
     * on both it and the current block size.
     */
    public int previousPacketBlockSize;
    /**
     * While false, the next audio packet is counted as 0 samples.
     */
    public boolean seenFirstAudioPacket;

    @Override
    public final void reset(boolean last) {
        super.reset(last);
        // Only a reset with last set drops the headers, so all three are read again. Otherwise
        // they are kept and only packet continuity restarts.
        if (last) {
            this.idHeaderData = null;
            this.commentHeaderRead = false;
            this.modeBlockFlags = null;
        }
        this.previousPacketBlockSize = 0;
        this.seenFirstAudioPacket = false;
    }

    @Override
    public final void setOffset(long granule) {
        super.setOffset(granule);
        // After a seek to a nonzero granule, the next packet is not treated as the first. The
        // previous block is taken as the short one, or 0 while no identification header is held.
        this.seenFirstAudioPacket = granule != 0;
        this.previousPacketBlockSize = this.idHeaderData != null ? this.blockSize0 : 0;
    }

    /** Samples in an audio packet (0 for the first); -1 for a header packet. */
    @Override
    public final long peekSample(SampleInput input) {
        // The header types checked in readSample (1, 3 and 5) are all odd, so a set low bit marks
        // a header packet.
        if ((input.buffer[0] & 1) == 1) {
            return -1;
        }
        // The mode number sits above the type bit. With modeBits 1 the mask is 1, so a first byte
        // of 0x02 selects mode 1.
        int mode = (input.buffer[0] >> 1) & (255 >>> (8 - this.modeBits));
        int blockSize = this.modeBlockFlags[mode] ? this.blockSize1 : this.blockSize0;
        // Example: with blockSize0 256 and blockSize1 2048, a long block after a short one gives
        // (2048 + 256) / 4 = 576 samples.
        int samples = this.seenFirstAudioPacket ? (blockSize + this.previousPacketBlockSize) / 4 : 0;
        appendSampleCount(input, samples);
        this.seenFirstAudioPacket = true;
        this.previousPacketBlockSize = blockSize;
        return samples;
    }

    @Override
    public final boolean readSample(SampleInput input, long position, BundleHolder setupData) throws ParseError {
        // The format must already have been set by the third header.
        if (this.modeBlockFlags != null) {
            Preconditions.checkStateNotNull(setupData.format);
            return false;
        }
        if (this.idHeaderData == null) {
            readIdHeader(input);
            return true;
        }
        // The comment header must come second, after the identification header and before the
        // setup header.
        if (!this.commentHeaderRead) {
            // The comment header is checked; its tags are not read.
            HeaderChecks.matchesHeader(3, input, false);
            this.commentHeaderRead = true;
            return true;
        }
        // The setup packet's bytes up to its limit become the second initialization entry, after
        // the identification header.
        byte[] setupHeaderData = Arrays.copyOf(input.buffer, input.limit);
        readModes(input);
        List<byte[]> initializationData = new ArrayList<>();
        initializationData.add(this.idHeaderData);
        initializationData.add(setupHeaderData);
        FormatBuilder builder = new FormatBuilder();
        builder.sampleMimeType = "audio/vorbis";
        builder.bitrate = this.bitrateNominal;
        builder.channelCount = this.channels;
        builder.sampleRate = this.sampleRate;
        builder.initializationData = initializationData;
        setupData.format = new Format(builder);
        return true;
    }

    private void readIdHeader(SampleInput header) throws ParseError {
        HeaderChecks.matchesHeader(1, header, false);
        // The 32-bit field right after the checked bytes (the Vorbis version) is skipped.
        header.readLittleEndianUnsignedInt();
        this.channels = header.readUnsignedByte();
        this.sampleRate = (int) header.readLittleEndianUnsignedInt();
        // Maximum bitrate, skipped; the minimum after the nominal one is skipped likewise.
        header.readLittleEndianInt();
        int nominal = header.readLittleEndianInt();
        // A nominal bitrate of zero or less is reported as NO_VALUE.
        this.bitrateNominal = nominal <= 0 ? Format.NO_VALUE : nominal;
        header.readLittleEndianInt();
        // Each nibble is a power of two. For 0xB8 the low nibble 8 gives blockSize0 256 and the
        // high nibble 11 gives blockSize1 2048.
        int blockSizes = header.readUnsignedByte();
        this.blockSize0 = 1 << (blockSizes & 15);
        this.blockSize1 = 1 << ((blockSizes & 240) >> 4);
        // The framing byte is skipped.
        header.readUnsignedByte();
        this.idHeaderData = Arrays.copyOf(header.buffer, header.limit);
    }

    // Walks the setup header (code books, time, floors, residues, mappings) to reach the modes.
    private void readModes(SampleInput header) throws ParseError {
        HeaderChecks.matchesHeader(5, header, false);
        // Counts in the setup header are stored minus one.
        int books = header.readUnsignedByte() + 1;
        Bits bits = new Bits(header.buffer);
        // The bit reader starts where the byte reader stopped: after the 7 checked bytes and the
        // count byte.
        bits.skip(header.position * 8);
        for (int i = 0; i < books; i++) {
            skipBook(bits);
        }
        int timeCount = bits.read(6) + 1;
        for (int i = 0; i < timeCount; i++) {
            if (bits.read(16) != 0) {
                throw ParseError.create("placeholder of time domain transforms not zeroed out", null);
            }
        }
        skipFloors(bits);
        skipResidues(bits);
        skipMappings(bits);
        int modeCount = bits.read(6) + 1;
        boolean[] flags = new boolean[modeCount];
        for (int i = 0; i < modeCount; i++) {
            flags[i] = bits.readBit();
            bits.read(16);
            bits.read(16);
            bits.read(8);
        }
        if (!bits.readBit()) {
            throw ParseError.create("framing bit after modes not set as expected", null);
        }
        this.modeBlockFlags = flags;
        this.modeBits = log2(modeCount - 1);
    }

    private static void skipBook(Bits bits) throws ParseError {
        // Each code book opens with this 24-bit sync pattern.
        if (bits.read(24) != 0x564342) {
            throw ParseError.create("expected code book to start with [0x56, 0x43, 0x42] at " + bits.position(), null);
        }
        int dimensions = bits.read(16);
        int entries = bits.read(24);
        // Unordered codeword lengths: with the sparse flag, each entry has a presence bit before
        // its 5-bit length.
        if (!bits.readBit()) {
            boolean sparse = bits.readBit();
            for (int i = 0; i < entries; i++) {
                if (sparse) {
                    if (bits.readBit()) {
                        bits.read(5);
                    }
                } else {
                    bits.read(5);
                }
            }
        } else {
            bits.read(5);
            // Ordered lengths: each read gives how many entries share the next length, in
            // log2(entries - i) bits, until all entries are covered.
            for (int i = 0; i < entries; ) {
                i += bits.read(log2(entries - i));
            }
        }
        int lookupType = bits.read(4);
        if (lookupType > 2) {
            throw ParseError.create("lookup type greater than 2 not decodable: " + lookupType, null);
        } else if (lookupType == 1 || lookupType == 2) {
            bits.read(32);
            bits.read(32);
            int valueBits = bits.read(4) + 1;
            bits.readBit();
            long lookupValues;
            if (lookupType == 1) {
                // Lookup type 1 stores floor(entries^(1/dimensions)) values, so 256 entries in 2
                // dimensions give 16. Each value is valueBits wide and is skipped.
                lookupValues = dimensions != 0 ? (long) Math.floor(Math.pow(entries, 1.0 / dimensions)) : 0;
            } else {
                lookupValues = (long) entries * dimensions;
            }
            bits.skip((int) (lookupValues * valueBits));
        }
    }

    private static void skipFloors(Bits bits) throws ParseError {
        int floorCount = bits.read(6) + 1;
        for (int i = 0; i < floorCount; i++) {
            int floorType = bits.read(16);
            if (floorType == 0) {
                bits.read(8);
                bits.read(16);
                bits.read(16);
                bits.read(6);
                bits.read(8);
                int floorBooks = bits.read(4) + 1;
                for (int j = 0; j < floorBooks; j++) {
                    bits.read(8);
                }
            } else if (floorType == 1) {
                int partitions = bits.read(5);
                int maximumClass = -1;
                int[] partitionClasses = new int[partitions];
                for (int j = 0; j < partitions; j++) {
                    partitionClasses[j] = bits.read(4);
                    if (partitionClasses[j] > maximumClass) {
                        maximumClass = partitionClasses[j];
                    }
                }
                // Sized by the highest class used. With no partitions the highest stays -1 and the
                // array is empty.
                int[] classDimensions = new int[maximumClass + 1];
                for (int j = 0; j < classDimensions.length; j++) {
                    classDimensions[j] = bits.read(3) + 1;
                    int subclasses = bits.read(2);
                    if (subclasses > 0) {
                        bits.read(8);
                    }
                    for (int k = 0; k < (1 << subclasses); k++) {
                        bits.read(8);
                    }
                }
                bits.read(2);
                int rangeBits = bits.read(4);
                int count = 0;
                // Each partition adds its class's dimension count of X values, each rangeBits
                // wide. Two partitions of a 3-dimension class read 6 values.
                for (int j = 0, k = 0; j < partitions; j++) {
                    count += classDimensions[partitionClasses[j]];
                    for (; k < count; k++) {
                        bits.read(rangeBits);
                    }
                }
            } else {
                throw ParseError.create("floor type greater than 1 not decodable: " + floorType, null);
            }
        }
    }

    private static void skipResidues(Bits bits) throws ParseError {
        int residueCount = bits.read(6) + 1;
        for (int i = 0; i < residueCount; i++) {
            int residueType = bits.read(16);
            if (residueType > 2) {
                throw ParseError.create("residueType greater than 2 is not decodable", null);
            }
            bits.read(24);
            bits.read(24);
            bits.read(24);
            int classifications = bits.read(6) + 1;
            bits.read(8);
            int[] cascade = new int[classifications];
            for (int j = 0; j < classifications; j++) {
                int highBits = 0;
                int lowBits = bits.read(3);
                if (bits.readBit()) {
                    highBits = bits.read(5);
                }
                // A cascade is a bitmap of 8 passes: 3 low bits plus 5 optional high bits. Each
                // set bit is followed by one book byte.
                cascade[j] = highBits * 8 + lowBits;
            }
            for (int j = 0; j < classifications; j++) {
                for (int k = 0; k < 8; k++) {
                    if ((cascade[j] & (1 << k)) != 0) {
                        bits.read(8);
                    }
                }
            }
        }
    }

    private void skipMappings(Bits bits) throws ParseError {
        int mappingsCount = bits.read(6) + 1;
        for (int i = 0; i < mappingsCount; i++) {
            if (bits.read(16) != 0) {
                // Only mapping type 0 is defined; others are passed over.
                continue;
            }
            // One submap unless the flag bit says a count follows.
            int submaps = bits.readBit() ? bits.read(4) + 1 : 1;
            if (bits.readBit()) {
                int couplingSteps = bits.read(8) + 1;
                for (int j = 0; j < couplingSteps; j++) {
                    // A channel index takes log2(channels - 1) bits, so stereo uses 1 bit for
                    // magnitude and 1 for angle.
                    bits.read(log2(this.channels - 1));
                    bits.read(log2(this.channels - 1));
                }
            }
            if (bits.read(2) != 0) {
                throw ParseError.create("to reserved bits must be zero after mapping coupling steps", null);
            }
            if (submaps > 1) {
                for (int j = 0; j < this.channels; j++) {
                    bits.read(4);
                }
            }
            for (int j = 0; j < submaps; j++) {
                bits.read(8);
                bits.read(8);
                bits.read(8);
            }
        }
    }

    // Number of bits needed to hold value.
    private static int log2(int value) {
        // Bit length of value: 5 gives 3, 1 gives 1, and 0 gives 0.
        int bits = 0;
        while (value > 0) {
            bits++;
            value >>>= 1;
        }
        return bits;
    }

    // Puts count after the packet's data, 4 bytes little endian, growing the buffer if needed.
    private static void appendSampleCount(SampleInput packet, long count) {
        // When the buffer has no room for the 4 bytes, it is replaced by a longer copy.
        if (packet.buffer.length < packet.limit + 4) {
            packet.reset(packet.limit + 4, Arrays.copyOf(packet.buffer, packet.limit + 4));
        } else {
            packet.setLimit(packet.limit + 4);
        }
        byte[] data = packet.buffer;
        int end = packet.limit;
        // The least significant byte comes first. Only the low 32 bits of count are kept.
        data[end - 4] = (byte) (count & 255);
        data[end - 3] = (byte) ((count >>> 8) & 255);
        data[end - 2] = (byte) ((count >>> 16) & 255);
        data[end - 1] = (byte) ((count >>> 24) & 255);
    }

    /** Reads bits least significant first, as Vorbis stores them. */
    private static final class Bits {
        private final byte[] data;
        private int byteOffset;
        private int bitOffset;

        Bits(byte[] data) {
            this.data = data;
        }

        boolean readBit() {
            // Bit bitOffset of the current byte is taken, counting from the least significant.
            boolean bit = (((this.data[this.byteOffset] & 255) >> this.bitOffset) & 1) == 1;
            skip(1);
            return bit;
        }

        int read(int count) {
            int offset = this.byteOffset;
            // The first chunk comes from what is left of the current byte; later bytes are shifted
            // in above it.
            int read = Math.min(count, 8 - this.bitOffset);
            int value = ((this.data[offset++] & 255) >> this.bitOffset) & (255 >> (8 - read));
            while (read < count) {
                value |= (this.data[offset++] & 255) << read;
                read += 8;
            }
            // Keeps the low count bits. A count of 0 returns 0 without moving, as log2 may ask for
            // 0 bits.
            value &= (int) (0xFFFFFFFFL >>> (32 - count));
            skip(count);
            return value;
        }

        void skip(int count) {
            // Whole bytes advance byteOffset; the remainder carries into the next byte once
            // bitOffset passes 7.
            int bytes = count / 8;
            this.byteOffset += bytes;
            this.bitOffset += count - bytes * 8;
            if (this.bitOffset > 7) {
                this.byteOffset++;
                this.bitOffset -= 8;
            }
        }

        int position() {
            return this.byteOffset * 8 + this.bitOffset;
        }
    }
}
