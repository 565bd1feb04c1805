package app.core;

/**
 * Reads the program tables of a transport stream for its extractor: the program association table
 * (table id 0) adds a reader for each program map PID, and a program map table (table id 2) gives
 * the PCR PID, after which the tracks are ended.
 */
public final class SectionHandler implements SectionPayloadReader {
    public final TsExtractor extractor;

    public SectionHandler(TsExtractor extractor) {
        this.extractor = extractor;
    }

    @Override
    public final void init(PtsTimestampAdjuster timestampAdjuster, TrackSource trackSource, TrackIdSource trackIds) {
        // The tables are read for the extractor, which holds the output and the adjusters.
    }

    @Override
    public final void write(SampleInput sectionData) {
        int tableId = sectionData.readUnsignedByte();
        if (tableId == 0x00) {
            readProgramAssociation(sectionData);
        } else if (tableId == 0x02) {
            readProgramMap(sectionData);
        }
    }

    // Each 4-byte entry: program number (16 bits), 3 reserved bits, PID (13 bits); program 0 names
    // the network PID, which is skipped.
    private void readProgramAssociation(SampleInput sectionData) {
        // The section syntax indicator must be set.
        if ((sectionData.buffer[sectionData.position] & 0x80) == 0) {
            return;
        }
        // The rest of the section header: length, transport stream id, version, section numbers.
        sectionData.skipBytes(7);
        int programCount = (sectionData.limit - sectionData.position) / 4;
        for (int i = 0; i < programCount; i++) {
            int programNumber = sectionData.readUnsignedShortBigEndian();
            int pid = sectionData.readUnsignedShortBigEndian() & 0x1FFF;
            if (programNumber != 0 && this.extractor.payloadReaders.get(pid) == null) {
                this.extractor.payloadReaders.put(pid, new SectionReader(new SectionHandler(this.extractor)));
            }
        }
        this.extractor.payloadReaders.remove(0);
    }

    // Takes the PCR PID (13 bits after 3 reserved ones, following the section header) and ends the
    // tracks.
    private void readProgramMap(SampleInput sectionData) {
        // Section length (2), program number (2), version and section numbers (3).
        sectionData.skipBytes(7);
        this.extractor.pcrPid = sectionData.readUnsignedShortBigEndian() & 0x1FFF;
        if (!this.extractor.hasStarted) {
            this.extractor.output.reset();
            this.extractor.hasStarted = true;
        }
    }
}
