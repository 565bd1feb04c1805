/*
 * Lists the platform's media codecs through MediaCodecList, fetching the array on the first call
 * to getCodecCount or getCodecInfo and reusing it afterward. Every codec counts as hardware
 * accelerated, and a codec is supported only if its capabilities report secure-playback.
 */
package app.core;

import android.annotation.TargetApi;
import android.media.MediaCodecInfo;
import android.media.MediaCodecList;

@TargetApi(21)
public final class CodecInfoList implements CodecQuery {
  public MediaCodecInfo[] codecInfos;
  public final int codecListKind;

  public CodecInfoList(boolean hardware) {
    // The kind is 1 when hardware is true and 0 otherwise.
    this.codecListKind = hardware ? 0x00000001 : 0x00000000;
  }

  @Override
  public final int getCodecCount() {
    if (this.codecInfos == null) {
      this.codecInfos = new MediaCodecList(this.codecListKind).getCodecInfos();
    }
    return this.codecInfos.length;
  }

  @Override
  public final MediaCodecInfo getCodecInfo(int position) {
    if (this.codecInfos == null) {
      this.codecInfos = new MediaCodecList(this.codecListKind).getCodecInfos();
    }
    // position is not range-checked; an out-of-range index throws from the array access.
    return this.codecInfos[position];
  }

  @Override
  public final boolean isHardwareAccelerated() {
    return true;
  }

  @Override
  public final boolean supportsCodec(String codecName, MediaCodecInfo.CodecCapabilities capabilities) {
    return capabilities.isFeatureSupported("secure-playback");
  }
}
