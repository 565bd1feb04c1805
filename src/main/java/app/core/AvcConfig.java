/*
 * Parses an AVC decoder configuration record from a SampleInput. It yields the NAL unit length
 * size and the parameter sets, each prefixed with a start code. Frame size, pixel aspect ratio and
 * codecs string come from the first sequence parameter set. Reading past the buffer's end surfaces
 * as a MediaParseException.
 */
package app.core;

import java.util.ArrayList;
import java.util.List;

final public class AvcConfig {


    public static AvcConfig parse(SampleInput data) throws MediaParseException {
        try {
            // Skips the four header bytes that precede the length-size byte.
            data.skipBytes(4);
            // Only the low two bits hold the size minus one, so 0xFF gives 4 and 0xFE gives 3. A
            // size of 3 is rejected with an IllegalStateException, which the catch below does not
            // convert.
            int nalLengthSize = (data.readUnsignedByte() & 0x03) + 1;
            if (nalLengthSize == 3) {
                throw new IllegalStateException();
            }
            ArrayList<byte[]> initializationData = new ArrayList<>();
            // The sequence parameter set count sits in the low five bits, so 0xE1 yields one set.
            int numSequenceParameterSets = data.readUnsignedByte() & 31;
            for (int j = 0; j < numSequenceParameterSets; j++) {
                int length = data.readUnsignedShortBigEndian();
                // Position is captured before skipping so the set's bytes can be copied straight
                // from the backing buffer.
                int offset = data.position;
                data.skipBytes(length);
                byte[] buffer = data.buffer;
                // Each parameter set is stored with a leading start code.
                byte[] bufferWithStartCode = new byte[length + 4];
                System.arraycopy(NalUnitUtil.START_CODE, 0, bufferWithStartCode, 0, 4);
                System.arraycopy(buffer, offset, bufferWithStartCode, 4, length);
                initializationData.add(bufferWithStartCode);
            }
            // Unlike the sequence set count, the picture set count uses the whole byte.
            int numPictureParameterSets = data.readUnsignedByte();
            for (int j = 0; j < numPictureParameterSets; j++) {
                int length = data.readUnsignedShortBigEndian();
                int offset = data.position;
                data.skipBytes(length);
                byte buffer[] = data.buffer;
                byte[] bufferWithStartCode = new byte[length + 4];
                System.arraycopy(NalUnitUtil.START_CODE, 0, bufferWithStartCode, 0, 4);
                System.arraycopy(buffer, offset, bufferWithStartCode, 4, length);
                initializationData.add(bufferWithStartCode);
            }
            // With no sequence parameter set these defaults are returned: -1 for both sizes, ratio
            // 1 and null codecs.
            int width = -1;
            int height = -1;
            float pixelWidthHeightRatio = 1;
            String codecs = null;
            if (numSequenceParameterSets > 0) {
                byte[] spsData = initializationData.get(0);
                // Parsing starts past the start code and the one-byte NAL header, and only the
                // first sequence set is read.
                FrameParams hit = NalUnitUtil.parseFrameParams(initializationData.get(0), NalUnitUtil.START_CODE.length + 1, spsData.length);
                width = hit.x;
                height = hit.y;
                pixelWidthHeightRatio = hit.scale;
                codecs = NalUnitUtil.codecsFrom(hit.left, hit.top, hit.right);
            }
            return new AvcConfig(initializationData, nalLengthSize, width, height, pixelWidthHeightRatio, codecs);
        } catch (ArrayIndexOutOfBoundsException e) {
            throw MediaParseException.forMalformedData("Error parsing AVC config", e);
        }
    }

    public final List nalUnits;
    public final int nalLengthSize;
    public final int width;
    public final int height;
    public final float pixelWidthHeightRatio;
    public final String codecs;


    public AvcConfig(ArrayList nalUnits, int nalUnitLength, int width, int height, float pixelWidthHeightRatio, String codecs) {
        this.nalUnits = nalUnits;
        this.nalLengthSize = nalUnitLength;
        this.width = width;
        this.height = height;
        this.pixelWidthHeightRatio = pixelWidthHeightRatio;
        this.codecs = codecs;
    }
}
