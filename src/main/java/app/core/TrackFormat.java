/*
 * Mutable holder of track properties: video size, colour and HDR values, audio channels and sample
 * rate, language, DRM and codec data. The no-arg constructor sets -1 for unknown sizes and colour
 * values and fixed defaults for the rest. The other constructors start from those defaults.
 */
package app.core;

public final class TrackFormat {
   public int selectionFlags;
   public int channels;

   public float maxLuminance;
   public float minLuminance;
   public float primaryGreenX;
   public float primaryBlueY;
   public int sampleRate;
   public float primaryGreenY;
   public String mimeType;
   public long subsampleOffsetUs;
   public boolean isDefault;
   public int bitrate;
   public int colorSpace;
   public DrmInitData drmInitData;
   public String language;
   public ByteArrayKey2 colorInfo;
   public byte[] projectionData;
   public int maxInputSize;
   public boolean tunneling;
   public int rotation;
   public int bufferSizeMs;
   public int pixelAspectRatioNum;
   public int roleFlags;
   public float frameRate;
   public int maxWidth;
   public float pixelRatio;
   public int stereoMode;
   public int height;
   public byte[] hdrStaticInfo;
   public int colorRange;
   public float primaryRedX;
   public long accessibilityChannel;
   public byte[] initData;
   public int width;
   public float primaryRedY;
   public boolean forced;
   public int maxHeight;
   public EntryList metadata;
   public int defaultDurationUs;
   public int cryptoType;
   public boolean isEnabled;
   public float primaryBlueX;

   public TrackFormat() {
      // -1 marks a dimension, colour or luminance value as unset.
      this.width = -1;
      this.height = -1;
      this.maxWidth = -1;
      this.maxHeight = -1;
      this.rotation = 0;
      this.hdrStaticInfo = null;
      this.pixelAspectRatioNum = -1;
      this.tunneling = false;
      this.stereoMode = -1;
      this.colorSpace = -1;
      this.colorRange = -1;
      this.maxInputSize = 1000;
      this.bufferSizeMs = 200;
      this.frameRate = -1.0F;
      this.pixelRatio = -1.0F;
      this.minLuminance = -1.0F;
      this.maxLuminance = -1.0F;
      this.primaryRedX = -1.0F;
      this.primaryRedY = -1.0F;
      this.primaryGreenX = -1.0F;
      this.primaryGreenY = -1.0F;
      this.primaryBlueX = -1.0F;
      this.primaryBlueY = -1.0F;
      this.selectionFlags = 1;
      this.cryptoType = -1;
      this.defaultDurationUs = 8000;
      this.subsampleOffsetUs = 0L;
      this.accessibilityChannel = 0L;
      this.isEnabled = true;
      this.language = "eng";
   }

   /**
    * The int argument is not read, so this matches the no-arg constructor.
    */
   public TrackFormat(int i) {
      this();
   }

   /** The format id; null unless the format was built from a TrackFormatBuilder. */
   public String id;

   /**
    * The format a stream reader built: the builder's language is the format id, its trackId the
    * language, its timescale the sample rate.
    */
   public TrackFormat(TrackFormatBuilder builder) {
      // Fields the builder does not supply keep the no-arg defaults; for example, width and height
      // stay -1.
      this();
      this.id = builder.language;
      this.language = builder.trackId;
      this.mimeType = builder.mimeType;
      this.channels = builder.channelCount;
      this.sampleRate = builder.timescale;
   }
}
