/*
 * Holds one reusable crypto pattern per CryptoInfo, for API level 24 and up.
 */
package app.core;

import android.annotation.TargetApi;
import android.media.MediaCodec;

@TargetApi(24)
public final class CryptoPatternHolder {

  /** The {@link MediaCodec.CryptoInfo.Pattern}. */
  public final MediaCodec.CryptoInfo.Pattern pattern;
  public final MediaCodec.CryptoInfo cryptoInfo;

  public CryptoPatternHolder(MediaCodec.CryptoInfo cryptoInfo) {
    this.cryptoInfo = cryptoInfo;
    this.pattern = new MediaCodec.CryptoInfo.Pattern(0, 0);
  }

  /**
   * Resets the shared pattern to zero encrypted and zero skipped blocks and installs it on the
   * crypto info, so no new Pattern is created per call.
   */
  public static void applyPattern(CryptoPatternHolder obj) {
    obj.pattern.set(0, 0);
    obj.cryptoInfo.setPattern(obj.pattern);
  }
}
