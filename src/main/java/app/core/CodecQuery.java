/*
 * Abstracts querying the device's media codec list, per-codec MIME support, and hardware
 * acceleration.
 */
package app.core;

import android.media.MediaCodecInfo;

public interface CodecQuery {
    int getCodecCount();

    MediaCodecInfo getCodecInfo(int index);

    boolean supportsCodec(String mimeType, MediaCodecInfo.CodecCapabilities codecCapabilities);

    boolean isHardwareAccelerated();
}
