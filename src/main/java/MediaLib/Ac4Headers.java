package MediaLib;

import app.core.Ac4FrameInfo;
import app.core.BitBuffer;

/**
 * Reads AC-4 sync frame headers (ETSI TS 103 190-1, annex G).
 */
public final class Ac4Headers {
    /** The sync word of a frame that carries a CRC word after it. */
    public static final int AC41_SYNCWORD = 0xAC41;
    /** Length of the CRC word that follows an AC41 frame. */
    public static final int CRC_SIZE = 2;
    /** Samples per frame, by frame rate index. */
    public static final int[] SAMPLE_COUNT = {2002, 2000, 1920, 1601, 1600, 1001, 1000, 960, 800, 800, 480, 400, 400, 2048};

    private Ac4Headers() {
    }

    /** Parses the sync frame header at the reader's position; the stream is always two channels. */
    public static Ac4FrameInfo parse(BitBuffer data) {
        int headerSize = 0;
        int syncWord = data.readBits(16);
        headerSize += 2;
        int frameSize = data.readBits(16);
        headerSize += 2;
        if (frameSize == 0xFFFF) {
            frameSize = data.readBits(24);
            headerSize += 3;
        }
        frameSize += headerSize;
        if (syncWord == AC41_SYNCWORD) {
            frameSize += CRC_SIZE;
        }
        int bitstreamVersion = data.readBits(2);
        if (bitstreamVersion == 3) {
            bitstreamVersion += readVariableBits(data, 2);
        }
        int sequenceCounter = data.readBits(10);
        if (data.readBit()) {
            // The wait frames field is followed by two reserved bits when it is non-zero.
            if (data.readBits(3) > 0) {
                data.skipBits(2);
            }
        }
        int sampleRate = data.readBit() ? 48000 : 44100;
        int frameRateIndex = data.readBits(4);
        int sampleCount = 0;
        if (sampleRate == 44100 && frameRateIndex == 13) {
            sampleCount = SAMPLE_COUNT[frameRateIndex];
        } else if (sampleRate == 48000 && frameRateIndex < SAMPLE_COUNT.length) {
            sampleCount = SAMPLE_COUNT[frameRateIndex];
            // Fractional frame rates alternate frames one sample longer, by sequence counter.
            switch (sequenceCounter % 5) {
                case 1:
                case 3:
                    if (frameRateIndex == 3 || frameRateIndex == 8) {
                        sampleCount++;
                    }
                    break;
                case 2:
                    if (frameRateIndex == 8 || frameRateIndex == 11) {
                        sampleCount++;
                    }
                    break;
                case 4:
                    if (frameRateIndex == 3 || frameRateIndex == 8 || frameRateIndex == 11) {
                        sampleCount++;
                    }
                    break;
                default:
                    break;
            }
        }
        return new Ac4FrameInfo(bitstreamVersion, 2, sampleRate, frameSize, sampleCount);
    }

    /** Reads a variable-length value made of bitsPerRead-bit groups, each followed by a more bit. */
    private static int readVariableBits(BitBuffer data, int bitsPerRead) {
        int value = 0;
        while (true) {
            value += data.readBits(bitsPerRead);
            if (!data.readBit()) {
                break;
            }
            value++;
            value <<= bitsPerRead;
        }
        return value;
    }
}
