package app.core;

import android.media.AudioAttributes;

/**
 * Applies a capture policy to an AudioAttributes builder (API 29 and later).
 */
public final class CapturePolicyHelper {

  /**
   * Passes the policy value through unchanged; no range check happens here.
   */
  public static void setAllowedCapturePolicy(AudioAttributes.Builder builder, int capturePolicy) {
    builder.setAllowedCapturePolicy(capturePolicy);
  }
}
