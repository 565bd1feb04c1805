package app.core;

import android.media.AudioTrack;

/**
 * AudioTrack calls that exist only from a given API level on, kept apart so older devices never
 * load them.
 */
public final class AudioCompat {

  /** Calls added in API 29. */
  public static final class Api29 {

    /** Sets whether the track plays offloaded and hands the same builder back. */
    public static AudioTrack.Builder setOffloadedPlayback(AudioTrack.Builder builder, boolean offload) {
      return builder.setOffloadedPlayback(offload);
    }
  }
}
