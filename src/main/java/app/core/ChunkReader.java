/*
 * Steps through samples one at a time. Each advance reads the next timestamp from stszAtom. When
 * the sample index reaches the start of the next run listed in chunkIndexAtom, it also loads that
 * run's sampleSize. The constructor moves both buffers past a 12-byte header and reads their entry
 * counts, so advance must be called before the fields hold a sample.
 */
package app.core;


public final class ChunkReader {

    public final ParsableByteBuffer stszAtom;
    public final ParsableByteBuffer chunkIndexAtom;
    public final int sampleCount;

    public int index;
    public int sampleSize;
    public long timestamp;

    public int remainingSamplesPerChunk;
    public int numSamplesToDump;
    public final boolean readTimestamps;

    public ChunkReader(
            ParsableByteBuffer chunkIndexAtom,
            ParsableByteBuffer stszAtom,
            boolean is_stsd) {
        this.chunkIndexAtom = chunkIndexAtom;
        this.stszAtom = stszAtom;
        this.readTimestamps = is_stsd;

        stszAtom.setPosition(12);
        this.sampleCount = stszAtom.readNonNegativeInt();

        chunkIndexAtom.setPosition(12);
        // The first run's 1-based start is read and checked here, so the first advance reads only
        // the rest of that entry.
        this.remainingSamplesPerChunk = chunkIndexAtom.readNonNegativeInt();
        Checks.checkInput("first_chunk must be 1", chunkIndexAtom.readInt() == 1);

        // index starts at -1, so the first advance moves to sample 0; numSamplesToDump starts at
        // 0, so that same call loads the first run's value.
        this.index = -1;
    }

    public final boolean advance() {
        if (++index == sampleCount) {
            return false;
        }
        // Each sample's timestamp is a long when readTimestamps is set, otherwise an unsigned
        // 32-bit value.
        timestamp = readTimestamps ? stszAtom.readNonNegativeLong() : stszAtom.readUnsignedInt();
        if (index == numSamplesToDump) {
            sampleSize = chunkIndexAtom.readNonNegativeInt();
            // Skips the third int of each run entry.
            chunkIndexAtom.skipBytes(4);
            if (--remainingSamplesPerChunk > 0) {
                // Run starts are 1-based, so a next start of 5 makes sample index 4 load the next
                // value; -1 is never reached by index.
                numSamplesToDump = chunkIndexAtom.readNonNegativeInt() - 1;
            } else {
                numSamplesToDump = -1;
            }
        }

        return true;
    }
}
