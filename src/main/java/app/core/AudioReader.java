package app.core;

/**
 * Reads the payload of FLV tags of type 9, which FlvExtractor hands it on a video track: H.264
 * (AVC) only. parse reads the tag's header byte; consume writes the sample, its NAL units each
 * given a start code.
 */
public final class AudioReader {
    public static final int VIDEO_CODEC_AVC = 7;
    public static final int VIDEO_FRAME_KEYFRAME = 1;
    public static final int VIDEO_FRAME_VIDEO_INFO = 5;
    public static final int AVC_PACKET_TYPE_SEQUENCE_HEADER = 0;
    public static final int AVC_PACKET_TYPE_AVC_NALU = 1;

    public final BufferHolder output;
    public final SampleInput nalStartCode = new SampleInput(NalUnitUtil.START_CODE);
    public final SampleInput nalLength = new SampleInput(4);
    public int nalUnitLengthFieldLength;
    public boolean hasOutputFormat;
    public boolean hasOutputKeyframe;
    public int frameType;

    public AudioReader(BufferHolder output) {
        this.output = output;
    }

    /**
     * Reads the frame type and codec; false for a video info frame, which carries no sample.
     * Throws for a codec other than AVC.
     */
    public final boolean parse(SampleInput data) throws MediaParseException {
        int header = data.readUnsignedByte();
        int frameType = (header >> 4) & 0x0F;
        int videoCodec = header & 0x0F;
        if (videoCodec != VIDEO_CODEC_AVC) {
            throw new MediaParseException("Video format not supported: " + videoCodec, null, false);
        }
        this.frameType = frameType;
        return frameType != VIDEO_FRAME_VIDEO_INFO;
    }

    /**
     * Writes the tag's sample at timeUs plus its composition time and returns true. The sequence
     * header sets the format instead; samples before the first keyframe are dropped.
     */
    public final boolean consume(long timeUs, SampleInput data) throws MediaParseException {
        int packetType = data.readUnsignedByte();
        // The composition time is a signed 24-bit count of milliseconds.
        int compositionTimeMs = (data.readUnsigned24BitBigEndian() << 8) >> 8;
        timeUs += compositionTimeMs * 1000L;
        if (packetType == AVC_PACKET_TYPE_SEQUENCE_HEADER && !this.hasOutputFormat) {
            SampleInput videoSequence = new SampleInput(new byte[data.limit - data.position]);
            data.readBytes(videoSequence.buffer, 0, videoSequence.buffer.length);
            AvcConfig avcConfig = AvcConfig.parse(videoSequence);
            this.nalUnitLengthFieldLength = avcConfig.nalLengthSize;
            FormatBuilder builder = new FormatBuilder();
            builder.sampleMimeType = "video/avc";
            builder.codecs = avcConfig.codecs;
            builder.width = avcConfig.width;
            builder.height = avcConfig.height;
            builder.initializationData = avcConfig.nalUnits;
            this.output.setFormat(new Format(builder));
            this.hasOutputFormat = true;
            return false;
        } else if (packetType == AVC_PACKET_TYPE_AVC_NALU && this.hasOutputFormat) {
            boolean isKeyframe = this.frameType == VIDEO_FRAME_KEYFRAME;
            if (!this.hasOutputKeyframe && !isKeyframe) {
                return false;
            }
            byte[] nalLengthData = this.nalLength.buffer;
            nalLengthData[0] = 0;
            nalLengthData[1] = 0;
            nalLengthData[2] = 0;
            // NAL lengths shorter than 4 bytes are read into the end of the 4-byte buffer.
            int nalUnitLengthFieldLengthDiff = 4 - this.nalUnitLengthFieldLength;
            int bytesWritten = 0;
            while (data.limit - data.position > 0) {
                data.readBytes(this.nalLength.buffer, nalUnitLengthFieldLengthDiff, this.nalUnitLengthFieldLength);
                this.nalLength.setPosition(0);
                int bytesToWrite = this.nalLength.readBigEndianNonNegativeInt();
                this.nalStartCode.setPosition(0);
                this.output.appendSample(this.nalStartCode, 4);
                bytesWritten += 4;
                this.output.appendSample(data, bytesToWrite);
                bytesWritten += bytesToWrite;
            }
            this.output.sampleMetadata(timeUs, isKeyframe ? 1 : 0, bytesWritten, 0, null);
            this.hasOutputKeyframe = true;
            return true;
        }
        return false;
    }
}
