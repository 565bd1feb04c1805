package app.core;

import android.media.MediaCodecInfo;

/**
 * The device's codec list: codecs by index and their feature support.
 */
public interface CodecInfoSource {
    int getCodecCount();

    MediaCodecInfo getCodecInfo(int index);

    boolean supportsFeature(String feature, String mimeType, MediaCodecInfo.CodecCapabilities capabilities);

    boolean requiresFeature(String feature, MediaCodecInfo.CodecCapabilities capabilities);

    /** Whether secure decoders are listed explicitly. */
    boolean isPrivateSupported();
}
