/*
 * Holds a media track's description in final fields filled once from a FormatBuilder; the
 * constructor copies each field and turns a few unset markers into usable defaults. equals
 * compares every field and uses the cached hash as an early reject. hashCode mixes most scalar and
 * string fields and stores the result in the public hashCode field after the first call. toString
 * prints a short summary of the id, mime types, codecs, bitrate, language, video size and frame
 * rate, and audio channels and rate.
 */
package app.core;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Objects;

/**
 * What a media track holds: its mime types and codecs, the audio (channels, sample rate, encoder
 * delay and padding) or video (size, frame rate, rotation) properties, and the data a decoder is
 * set up with. Built from a {@link FormatBuilder}; unset numbers are NO_VALUE.
 */
public final class Format {
    /**
     * Marks a number that was never set; Format keeps it for most fields, but rotation, encoder
     * delay and padding are stored as 0 instead.
     */
    public static final int NO_VALUE = -1;
    // subsampleOffsetUs when sample times are not shifted.
    public static final long OFFSET_SAMPLE_RELATIVE = Long.MAX_VALUE;

    public final String id;
    public final String language;
    public final int selectionFlags;
    public final int bitrate;
    public final String codecs;
    public final EntryList metadata;
    public final String containerMimeType;
    public final String sampleMimeType;
    public final int maxInputSize;
    public final List<byte[]> initializationData;
    public final DrmInitData drmInitData;
    public final long subsampleOffsetUs;
    public final int width;
    public final int height;
    public final float frameRate;
    public final int rotationDegrees;
    public final int channelCount;
    public final int sampleRate;
    public final int encoderDelay;
    public final int encoderPadding;
    public final int accessibilityChannel;
    public final int cryptoType;
    // 0 until computed.
    public int hashCode;

    public Format(FormatBuilder builder) {
        this.id = builder.id;
        this.language = builder.language;
        this.selectionFlags = builder.selectionFlags;
        this.bitrate = builder.bitrate;
        this.codecs = builder.codecs;
        this.metadata = builder.metadata;
        this.containerMimeType = builder.containerMimeType;
        this.sampleMimeType = builder.sampleMimeType;
        this.maxInputSize = builder.maxInputSize;
        // A null list from the builder becomes an empty list, so equals and its loop can call
        // size() and get() without null checks.
        this.initializationData = builder.initializationData == null
                ? Collections.<byte[]>emptyList() : builder.initializationData;
        this.drmInitData = builder.drmInitData;
        this.subsampleOffsetUs = builder.subsampleOffsetUs;
        this.width = builder.width;
        this.height = builder.height;
        this.frameRate = builder.frameRate;
        // Only an explicit -1 maps to 0 here; the builder's own default for these three fields is
        // already 0, since they have no initializer.
        this.rotationDegrees = builder.rotationDegrees == NO_VALUE ? 0 : builder.rotationDegrees;
        this.channelCount = builder.channelCount;
        this.sampleRate = builder.sampleRate;
        this.encoderDelay = builder.encoderDelay == NO_VALUE ? 0 : builder.encoderDelay;
        this.encoderPadding = builder.encoderPadding == NO_VALUE ? 0 : builder.encoderPadding;
        this.accessibilityChannel = builder.accessibilityChannel;
        this.cryptoType = builder.cryptoType;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        Format other = (Format) obj;
        // If both hashes are already cached and differ, the formats cannot be equal; a 0 means not
        // yet computed, so the shortcut is skipped.
        if (this.hashCode != 0 && other.hashCode != 0 && this.hashCode != other.hashCode) {
            return false;
        }
        // Float.compare treats NaN as equal to NaN and 0.0f as different from -0.0f, which matches
        // floatToIntBits in hashCode.
        if (this.selectionFlags != other.selectionFlags || this.bitrate != other.bitrate
                || this.maxInputSize != other.maxInputSize || this.subsampleOffsetUs != other.subsampleOffsetUs
                || this.width != other.width || this.height != other.height
                || Float.compare(this.frameRate, other.frameRate) != 0
                || this.rotationDegrees != other.rotationDegrees || this.channelCount != other.channelCount
                || this.sampleRate != other.sampleRate || this.encoderDelay != other.encoderDelay
                || this.encoderPadding != other.encoderPadding
                || this.accessibilityChannel != other.accessibilityChannel
                || this.cryptoType != other.cryptoType
                || !Objects.equals(this.id, other.id) || !Objects.equals(this.language, other.language)
                || !Objects.equals(this.codecs, other.codecs)
                || !Objects.equals(this.containerMimeType, other.containerMimeType)
                || !Objects.equals(this.sampleMimeType, other.sampleMimeType)
                || !Objects.equals(this.metadata, other.metadata)
                || !Objects.equals(this.drmInitData, other.drmInitData)
                || this.initializationData.size() != other.initializationData.size()) {
            return false;
        }
        // Byte arrays are compared by content with Arrays.equals, in list order, so two formats
        // holding the same init data in different array objects still match.
        for (int i = 0; i < this.initializationData.size(); i++) {
            if (!Arrays.equals(this.initializationData.get(i), other.initializationData.get(i))) {
                return false;
            }
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Computed lazily and cached in the public field; if the mix happens to come out as 0, it
        // is recomputed on every call and gives the same result each time.
        if (this.hashCode == 0) {
            int result = 17;
            // metadata, drmInitData and initializationData are left out of the hash, so formats
            // that differ only there share a hash, and equals still tells them apart.
            result = 31 * result + (this.id == null ? 0 : this.id.hashCode());
            result = 31 * result + (this.language == null ? 0 : this.language.hashCode());
            result = 31 * result + this.selectionFlags;
            result = 31 * result + this.bitrate;
            result = 31 * result + (this.codecs == null ? 0 : this.codecs.hashCode());
            result = 31 * result + (this.containerMimeType == null ? 0 : this.containerMimeType.hashCode());
            result = 31 * result + (this.sampleMimeType == null ? 0 : this.sampleMimeType.hashCode());
            result = 31 * result + this.maxInputSize;
            // The long offset is narrowed to its low 32 bits, so the default
            // OFFSET_SAMPLE_RELATIVE (Long.MAX_VALUE) contributes -1.
            result = 31 * result + (int) this.subsampleOffsetUs;
            result = 31 * result + this.width;
            result = 31 * result + this.height;
            result = 31 * result + Float.floatToIntBits(this.frameRate);
            result = 31 * result + this.rotationDegrees;
            result = 31 * result + this.channelCount;
            result = 31 * result + this.sampleRate;
            result = 31 * result + this.encoderDelay;
            result = 31 * result + this.encoderPadding;
            result = 31 * result + this.accessibilityChannel;
            result = 31 * result + this.cryptoType;
            this.hashCode = result;
        }
        return this.hashCode;
    }

    @Override
    public String toString() {
        // Unset numbers print as -1, so a format with no audio fields set shows [-1, -1] for
        // channels and sample rate.
        return "Format(" + this.id + ", " + this.containerMimeType + ", " + this.sampleMimeType + ", "
                + this.codecs + ", " + this.bitrate + ", " + this.language + ", [" + this.width + ", "
                + this.height + ", " + this.frameRate + "], [" + this.channelCount + ", " + this.sampleRate + "])";
    }
}
