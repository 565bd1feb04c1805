package app.core;

import java.util.Collections;

/**
 * Reads the payload of FLV tags of type 8, which FlvExtractor hands it on an audio track: MP3,
 * A-law, mu-law or AAC. parse reads the tag's header byte; consume writes the sample.
 */
public final class VideoReader {
    public static final int AUDIO_FORMAT_MP3 = 2;
    public static final int AUDIO_FORMAT_ALAW = 7;
    public static final int AUDIO_FORMAT_ULAW = 8;
    public static final int AUDIO_FORMAT_AAC = 10;
    public static final int AAC_PACKET_TYPE_SEQUENCE_HEADER = 0;
    public static final int AAC_PACKET_TYPE_AAC_RAW = 1;
    public static final int[] AUDIO_SAMPLING_RATE_TABLE = {5512, 11025, 22050, 44100};
    public static final int[] AAC_SAMPLING_RATE_TABLE = {96000, 88200, 64000, 48000, 44100, 32000, 24000, 22050, 16000, 12000, 11025, 8000, 7350};

    public final BufferHolder output;
    public boolean hasParsedAudioDataHeader;
    public boolean hasOutputFormat;
    public int audioFormat;

    public VideoReader(BufferHolder output) {
        this.output = output;
    }

    /**
     * Reads the header byte. The first one sets the format (the MP3 and G.711 formats are output
     * here); later ones are skipped. Throws for an audio format that is not supported.
     */
    public final boolean parse(SampleInput data) throws MediaParseException {
        if (!this.hasParsedAudioDataHeader) {
            int header = data.readUnsignedByte();
            this.audioFormat = (header >> 4) & 0x0F;
            if (this.audioFormat == AUDIO_FORMAT_MP3) {
                int sampleRateIndex = (header >> 2) & 0x03;
                FormatBuilder builder = new FormatBuilder();
                builder.sampleMimeType = "audio/mpeg";
                builder.channelCount = 1;
                builder.sampleRate = AUDIO_SAMPLING_RATE_TABLE[sampleRateIndex];
                this.output.setFormat(new Format(builder));
                this.hasOutputFormat = true;
            } else if (this.audioFormat == AUDIO_FORMAT_ALAW || this.audioFormat == AUDIO_FORMAT_ULAW) {
                FormatBuilder builder = new FormatBuilder();
                builder.sampleMimeType = this.audioFormat == AUDIO_FORMAT_ALAW ? "audio/g711-alaw" : "audio/g711-mlaw";
                builder.channelCount = 1;
                builder.sampleRate = 8000;
                this.output.setFormat(new Format(builder));
                this.hasOutputFormat = true;
            } else if (this.audioFormat != AUDIO_FORMAT_AAC) {
                throw new MediaParseException("Audio format not supported: " + this.audioFormat, null, false);
            }
            this.hasParsedAudioDataHeader = true;
        } else {
            // Only the first header is read.
            data.skipBytes(1);
        }
        return true;
    }

    /**
     * Writes the tag's sample at timeUs and returns true. An AAC sequence header sets the format
     * instead and returns false.
     */
    public final boolean consume(long timeUs, SampleInput data) {
        if (this.audioFormat == AUDIO_FORMAT_MP3) {
            int sampleSize = data.limit - data.position;
            this.output.appendSample(data, sampleSize);
            this.output.sampleMetadata(timeUs, 1, sampleSize, 0, null);
            return true;
        }
        int packetType = data.readUnsignedByte();
        if (packetType == AAC_PACKET_TYPE_SEQUENCE_HEADER && !this.hasOutputFormat) {
            byte[] audioSpecificConfig = new byte[data.limit - data.position];
            data.readBytes(audioSpecificConfig, 0, audioSpecificConfig.length);
            FormatBuilder builder = new FormatBuilder();
            builder.sampleMimeType = "audio/mp4a-latm";
            builder.initializationData = Collections.singletonList(audioSpecificConfig);
            if (audioSpecificConfig.length >= 2) {
                // Object type (5 bits), sampling frequency index (4 bits), channels (4 bits).
                int objectType = (audioSpecificConfig[0] & 0xFF) >> 3;
                int frequencyIndex = ((audioSpecificConfig[0] & 0x07) << 1) | ((audioSpecificConfig[1] & 0xFF) >> 7);
                int channelConfig = ((audioSpecificConfig[1] & 0xFF) >> 3) & 0x0F;
                builder.codecs = "mp4a.40." + objectType;
                if (frequencyIndex < AAC_SAMPLING_RATE_TABLE.length) {
                    builder.sampleRate = AAC_SAMPLING_RATE_TABLE[frequencyIndex];
                    builder.channelCount = channelConfig;
                }
            }
            this.output.setFormat(new Format(builder));
            this.hasOutputFormat = true;
            return false;
        } else if (this.audioFormat != AUDIO_FORMAT_AAC || packetType == AAC_PACKET_TYPE_AAC_RAW) {
            int sampleSize = data.limit - data.position;
            this.output.appendSample(data, sampleSize);
            this.output.sampleMetadata(timeUs, 1, sampleSize, 0, null);
            return true;
        }
        return false;
    }
}
