package app.core;

import android.annotation.TargetApi;
import android.media.MediaCodecInfo;
import android.util.Log;

import com.google.android.exoplayer2.util.Util;

/**
 * Information about a media codec, including the capabilities it reports for a MIME type.
 */
@TargetApi(16)
final public class CodecInfo {

  /** The name of the codec. */
  public final String codecName;

  /** The MIME type handled by the codec. */
  public final String mimeType;

  /** The capabilities of the codec for the {@link #mimeType}, or {@code null}. */
  public final MediaCodecInfo.CodecCapabilities capabilities;

  /** Whether the codec supports secure playback. */
  public final boolean securePlaybackSupported;

  /** Whether the codec supports adaptive playback. */
  public final boolean adaptivePlaybackSupported;

  /** Whether the codec supports tunneled playback. */
  public final boolean tunneledPlaybackSupported;

  /**
   * Only name is required. With null capabilities, every feature flag is false unless forceSecure
   * is set.
   */
  public CodecInfo(
    String name,
    String mimeType,
    MediaCodecInfo.CodecCapabilities capabilities,
    boolean forceDisableAdaptive,
    boolean forceSecure) {

    if (name == null) {
      throw new NullPointerException();
    }
    this.codecName = name;
    this.mimeType = mimeType;
    this.capabilities = capabilities;

    // Adaptive playback needs API 19 or later. forceDisableAdaptive overrides whatever the codec
    // reports.
    this.adaptivePlaybackSupported =
      !forceDisableAdaptive
        && capabilities != null
        && Util.SDK_INT >= 19
        && capabilities.isFeatureSupported("adaptive-playback");
    // Tunneled playback is checked only on API 21 or later.
    this.tunneledPlaybackSupported =
      capabilities != null && Util.SDK_INT >= 21 && capabilities.isFeatureSupported("tunneled-playback");
    // forceSecure makes this true regardless of capabilities or API level.
    this.securePlaybackSupported = forceSecure
      || capabilities != null && Util.SDK_INT >= 21 && capabilities.isFeatureSupported("secure-playback");
  }

  /** Logs that the codec does not support something, with the given message. */
  public final void logNoSupport(String message) {
    Log.d(
      "MediaCodecInfo",
      "NoSupport ["
        + message
        + "] ["
        + codecName
        + ", "
        + mimeType
        + "] ["
        + Util.DEVICE_DEBUG_INFO
        + "]");
  }
}
