package app.core;

import android.media.MediaFormat;

import app.request.ConnectionSettings;

/**
 * Gathers the PSI sections carried in a PID's transport stream packets and passes each complete
 * section, checked against its CRC-32 when it has the section syntax, to a section payload reader.
 */
public final class SectionReader implements Listener {
    private static final int SECTION_HEADER_LENGTH = 3;
    private static final int MAX_SECTION_LENGTH = 4098;

    public final SectionPayloadReader reader;
    public final SampleInput sectionData;
    public int totalSectionLength;
    public int bytesRead;
    public boolean sectionSyntaxIndicator;
    /** Set until a packet starting a payload unit arrives; bytes before it are dropped. */
    public boolean waitingForPayloadStart;

    public SectionReader(SectionPayloadReader reader) {
        this.reader = reader;
        this.sectionData = new SampleInput(32);
        this.waitingForPayloadStart = true;
    }

    @Override
    public final void onOpen(ConnectionInfo connectionInfo, MediaFormat mediaFormat, ConnectionSettings connectionSettings) {
        this.waitingForPayloadStart = true;
    }

    @Override
    public final void seek() {
        this.waitingForPayloadStart = true;
    }

    /** Takes one packet's payload; flag 1 means a section starts in it after a pointer field. */
    @Override
    public final void accept(int flags, SampleInput data) {
        boolean payloadUnitStart = (flags & 1) != 0;
        int payloadStartPosition = -1;
        if (payloadUnitStart) {
            int payloadStartOffset = data.readUnsignedByte();
            payloadStartPosition = data.position + payloadStartOffset;
        }
        if (this.waitingForPayloadStart) {
            if (!payloadUnitStart) {
                return;
            }
            this.waitingForPayloadStart = false;
            data.setPosition(payloadStartPosition);
            this.bytesRead = 0;
        }
        while (data.limit - data.position > 0) {
            if (this.bytesRead < SECTION_HEADER_LENGTH) {
                // A table id of 0xFF is stuffing: the rest of the packet carries no section.
                if (this.bytesRead == 0 && (data.buffer[data.position] & 0xFF) == 0xFF) {
                    this.waitingForPayloadStart = true;
                    return;
                }
                int headerBytesToRead = Math.min(data.limit - data.position, SECTION_HEADER_LENGTH - this.bytesRead);
                data.readBytes(this.sectionData.buffer, this.bytesRead, headerBytesToRead);
                this.bytesRead += headerBytesToRead;
                if (this.bytesRead == SECTION_HEADER_LENGTH) {
                    byte[] header = this.sectionData.buffer;
                    int secondHeaderByte = header[1] & 0xFF;
                    int thirdHeaderByte = header[2] & 0xFF;
                    this.sectionSyntaxIndicator = (secondHeaderByte & 0x80) != 0;
                    this.totalSectionLength = (((secondHeaderByte & 0x0F) << 8) | thirdHeaderByte) + SECTION_HEADER_LENGTH;
                    if (header.length < this.totalSectionLength) {
                        // Grows the buffer, keeping the header bytes already read.
                        byte[] bigger = new byte[Math.min(MAX_SECTION_LENGTH, Math.max(this.totalSectionLength, header.length * 2))];
                        System.arraycopy(header, 0, bigger, 0, SECTION_HEADER_LENGTH);
                        this.sectionData.reset(SECTION_HEADER_LENGTH, bigger);
                    }
                }
            } else {
                int bodyBytesToRead = Math.min(data.limit - data.position, this.totalSectionLength - this.bytesRead);
                data.readBytes(this.sectionData.buffer, this.bytesRead, bodyBytesToRead);
                this.bytesRead += bodyBytesToRead;
                if (this.bytesRead == this.totalSectionLength) {
                    if (this.sectionSyntaxIndicator) {
                        // A section with a wrong CRC-32 is dropped.
                        if (crc32(this.sectionData.buffer, this.totalSectionLength) != 0) {
                            this.waitingForPayloadStart = true;
                            return;
                        }
                        // The CRC-32 field is left out.
                        this.sectionData.reset(this.totalSectionLength - 4, this.sectionData.buffer);
                    } else {
                        this.sectionData.reset(this.totalSectionLength, this.sectionData.buffer);
                    }
                    this.reader.write(this.sectionData);
                    this.bytesRead = 0;
                }
            }
        }
    }

    // MPEG-2 CRC-32 (polynomial 0x04C11DB7, initial value 0xFFFFFFFF, no final inversion); a
    // section followed by its own CRC gives 0.
    private static int crc32(byte[] bytes, int end) {
        int crc = 0xFFFFFFFF;
        for (int i = 0; i < end; i++) {
            crc ^= (bytes[i] & 0xFF) << 24;
            for (int bit = 0; bit < 8; bit++) {
                crc = (crc & 0x80000000) != 0 ? (crc << 1) ^ 0x04C11DB7 : crc << 1;
            }
        }
        return crc;
    }
}
