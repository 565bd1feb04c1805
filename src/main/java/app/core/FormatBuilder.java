/*
 * Mutable holder whose public fields are set directly and then passed to the Format constructor;
 * it can start blank, or from an existing Format to make a modified copy.
 */
package app.core;

import java.util.List;

/**
 * Collects the fields of a {@link Format}. Unset numbers stay -1 (NO_VALUE); frameRate -1.0;
 * subsampleOffsetUs Long.MAX_VALUE (no offset).
 */
public final class FormatBuilder {
    public String id;
    public String language;
    public int selectionFlags;
    public int bitrate = Format.NO_VALUE;
    public String codecs;
    public EntryList metadata;
    public String containerMimeType;
    public String sampleMimeType;
    public int maxInputSize = Format.NO_VALUE;
    public List<byte[]> initializationData;
    public DrmInitData drmInitData;
    public long subsampleOffsetUs = Format.OFFSET_SAMPLE_RELATIVE;
    public int width = Format.NO_VALUE;
    public int height = Format.NO_VALUE;
    public float frameRate = Format.NO_VALUE;
    /**
     * rotationDegrees, encoderDelay, encoderPadding, selectionFlags and cryptoType have no
     * initializer, so they start at 0 rather than NO_VALUE.
     */
    public int rotationDegrees;
    public int channelCount = Format.NO_VALUE;
    public int sampleRate = Format.NO_VALUE;
    public int encoderDelay;
    public int encoderPadding;
    public int accessibilityChannel = Format.NO_VALUE;
    public int cryptoType;

    public FormatBuilder() {
    }

    /** Starts from the fields of format. */
    public FormatBuilder(Format format) {
        // The values come from a built Format, so rotation, encoder delay and padding are already
        // 0 where they were unset, never -1.
        this.id = format.id;
        this.language = format.language;
        this.selectionFlags = format.selectionFlags;
        this.bitrate = format.bitrate;
        this.codecs = format.codecs;
        this.metadata = format.metadata;
        this.containerMimeType = format.containerMimeType;
        this.sampleMimeType = format.sampleMimeType;
        this.maxInputSize = format.maxInputSize;
        // The list reference is shared with the Format rather than copied; it is never null here
        // because Format replaced null with an empty list.
        this.initializationData = format.initializationData;
        this.drmInitData = format.drmInitData;
        this.subsampleOffsetUs = format.subsampleOffsetUs;
        this.width = format.width;
        this.height = format.height;
        this.frameRate = format.frameRate;
        this.rotationDegrees = format.rotationDegrees;
        this.channelCount = format.channelCount;
        this.sampleRate = format.sampleRate;
        this.encoderDelay = format.encoderDelay;
        this.encoderPadding = format.encoderPadding;
        this.accessibilityChannel = format.accessibilityChannel;
        this.cryptoType = format.cryptoType;
    }
}
