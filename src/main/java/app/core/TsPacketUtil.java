package app.core;

/**
 * Reads the program clock reference (PCR) from transport stream packets.
 */
public final class TsPacketUtil {
    private TsPacketUtil() {
    }

    /**
     * The PCR of the 188-byte packet at startOfPacket when it is on pcrPid and its adaptation field
     * carries one; -9223372036854775807 (unset) otherwise.
     */
    public static long readPcr(SampleInput packetBuffer, int startOfPacket, int pcrPid) {
        packetBuffer.setPosition(startOfPacket);
        if (packetBuffer.limit - packetBuffer.position < 5) {
            return -9223372036854775807L;
        }
        int header = packetBuffer.readBigEndianInt();
        // Transport error indicator.
        if ((header & 0x800000) != 0) {
            return -9223372036854775807L;
        }
        int pid = (header & 0x1FFF00) >> 8;
        if (pid != pcrPid) {
            return -9223372036854775807L;
        }
        // No adaptation field, so no PCR.
        if ((header & 0x20) == 0) {
            return -9223372036854775807L;
        }
        int adaptationFieldLength = packetBuffer.readUnsignedByte();
        if (adaptationFieldLength >= 7 && packetBuffer.limit - packetBuffer.position >= 7) {
            int flags = packetBuffer.readUnsignedByte();
            // The PCR flag.
            if ((flags & 0x10) == 0x10) {
                byte[] pcrBytes = new byte[6];
                packetBuffer.readBytes(pcrBytes, 0, 6);
                return readPcrValue(pcrBytes);
            }
        }
        return -9223372036854775807L;
    }

    /** The 33-bit PCR base from the first bytes of the 6-byte PCR field. */
    public static long readPcrValue(byte[] pcrBytes) {
        return (pcrBytes[0] & 0xFFL) << 25
                | (pcrBytes[1] & 0xFFL) << 17
                | (pcrBytes[2] & 0xFFL) << 9
                | (pcrBytes[3] & 0xFFL) << 1
                | (pcrBytes[4] & 0xFFL) >> 7;
    }
}
