package app.core;

import android.content.Context;
import android.media.AudioAttributes;
import android.media.AudioFormat;
import android.media.AudioManager;
import android.media.Spatializer;
import android.os.Handler;
import android.os.Looper;

/**
 * Wraps a {@link Spatializer} to query its spatialization capabilities and follow its state
 * changes.
 */
public final class SpatializerWrapper {

  public final Spatializer spatializer;
  public final boolean immersiveLevelSupported;

  public SpatializerListener listener;
  public Handler handler;

  /**
   * Returns an instance of {@link SpatializerWrapper} for the given context.
   *
   * @param context An instance of {@link android.content.Context}.
   * @return A {@link SpatializerWrapper} instance, or null if there is no audio service.
   */
  public static SpatializerWrapper create(Context context) {
    // Returns null when the system has no audio service, so callers must check.
    AudioManager audioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
    if (audioManager == null) {
      return null;
    }
    Spatializer spatializer = audioManager.getSpatializer();
    return new SpatializerWrapper(spatializer);
  }

  public SpatializerWrapper(Spatializer spatializer) {
    this.spatializer = spatializer;
    // Read once here; later changes to the immersive level are not reflected.
    this.immersiveLevelSupported =
        spatializer.getImmersiveAudioLevel() != Spatializer.SPATIALIZER_IMMERSIVE_LEVEL_NONE;
  }

  /**
   * Attach a spatializer listener to listen for the enabled/available change of the spatializer.
   */
  public void attach(AudioCapabilitiesHelper audioCapabilitiesHelper, Looper looper) {
    // Only the first call registers. Further calls are ignored until release clears both fields.
    // State changes are posted to the given looper through the handler.
    if (listener == null && handler == null) {
      this.listener = new SpatializerListener(audioCapabilitiesHelper);
      this.handler = new Handler(looper);
      spatializer.addOnSpatializerStateChangedListener(handler::post, listener);
    }
  }

  /** Remove the spatializer listener if there is. */
  public void release() {
    // Dropping pending callbacks stops any from reaching the helper after release. Clearing the
    // fields lets attach register again.
    if (listener != null && handler != null) {
      spatializer.removeOnSpatializerStateChangedListener(listener);
      handler.removeCallbacksAndMessages(null);
      handler = null;
      listener = null;
    }
  }

  public boolean isSpatializerAvailable() {
    return spatializer.isAvailable();
  }

  public boolean isSpatializerEnabled() {
    return spatializer.isEnabled();
  }

  public boolean isFormatSupported(LazyHolder holder, Format format) {
    int channelCount = format.channelCount;
    if ("audio/eac3-joc".equals(format.sampleMimeType) && format.channelCount == 16) {
      // E-AC3 JOC with 16 reported channels is checked as 12 channels.
      channelCount = 12;
    }
    // Encoding 2 is 16-bit PCM, so only the channel layout and rate are tested, not the source
    // encoding.
    AudioFormat.Builder audioFormatBuilder =
        new AudioFormat.Builder()
            .setEncoding(2)
            .setChannelMask(ReaderDefaults.channelMaskFor(channelCount));
    int sampleRate = format.sampleRate;
    // -1 means the rate is unknown, so the builder keeps its default.
    if (sampleRate != -1) {
      audioFormatBuilder.setSampleRate(sampleRate);
    }
    AudioAttributes audioAttributes = holder.getInstance().attributes;
    return spatializer.canBeSpatialized(audioAttributes, audioFormatBuilder.build());
  }
}
