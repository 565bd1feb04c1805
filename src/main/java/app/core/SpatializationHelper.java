package app.core;

import android.media.AudioAttributes;

/**
 * Applies a spatialization behavior to an AudioAttributes builder.
 */
public final class SpatializationHelper {

  /**
   * Passes the behavior value through unchanged; no range check happens here.
   */
  public static void setSpatialization(AudioAttributes.Builder builder, int spatializationBehavior) {
    builder.setSpatializationBehavior(spatializationBehavior);
  }
}
