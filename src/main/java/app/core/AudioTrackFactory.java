/*
 * Holds a fixed output configuration and turns it into a streaming AudioTrack, choosing how to
 * build it by SDK level. From 29 it uses the builder with optional offload, from 21 the
 * attributes-and-format constructor, and below that the legacy stream constructors. Construction
 * errors and tracks that come back uninitialized both surface as TrackInitException carrying
 * sample rate, channel mask, buffer size, format and the offload choice.
 */
package app.core;

import android.media.AudioFormat;
import android.media.AudioManager;
import android.media.AudioTrack;

/** Configuration for playback of a track. */
public final class AudioTrackFactory {

  public final TrackFormat format;
  public final int channelCount;
  public final int offloadFlag;

  public final int mode;

  public final int sampleRate;
  public final int channelMask;
  public final int encoding;
  public final int bufferSize;
  public final NativeBuffer[] buffers;

  public AudioTrack createAudioTrack(LazyHolder media, int audioSessionId)
      throws TrackInitException {
    AudioTrack audioTrack;
    try {
      // From API 29 the builder can ask for offloaded playback, enabled only when offloadFlag is
      // 1.
      if (ReaderDefaults.sdkInt >= 29) {
        AudioFormat audioFormat =
            new AudioFormat.Builder()
                .setSampleRate(sampleRate)
                .setChannelMask(channelMask)
                .setEncoding(encoding)
                .build();
        audioTrack =
            AudioCompat.Api29.setOffloadedPlayback(
                    new AudioTrack.Builder()
                        .setAudioAttributes(media.getInstance().attributes)
                        .setAudioFormat(audioFormat)
                        .setTransferMode(AudioTrack.MODE_STREAM)
                        .setBufferSizeInBytes(bufferSize)
                        .setSessionId(audioSessionId),
                    offloadFlag == 1)
                .build();
      } else if (ReaderDefaults.sdkInt >= 21) {
        audioTrack =
            new AudioTrack(
                media.getInstance().attributes,
                new AudioFormat.Builder()
                    .setSampleRate(sampleRate)
                    .setChannelMask(channelMask)
                    .setEncoding(encoding)
                    .build(),
                bufferSize,
                AudioTrack.MODE_STREAM,
                audioSessionId);
      } else {
        // Calls getClass only to throw NullPointerException for a null media, as the newer
        // branches do when reading its attributes; the legacy constructors take no attributes.
        media.getClass();
        // With the generate id, the constructor without a session lets the platform assign one;
        // any other id is passed through so the track joins that session.
        if (audioSessionId == AudioManager.AUDIO_SESSION_ID_GENERATE) {
          audioTrack =
              new AudioTrack(
                  3,
                  sampleRate,
                  channelMask,
                  encoding,
                  bufferSize,
                  AudioTrack.MODE_STREAM);
        } else {
          // Re-attach to the same audio session.
          audioTrack =
              new AudioTrack(
                  3,
                  sampleRate,
                  channelMask,
                  encoding,
                  bufferSize,
                  AudioTrack.MODE_STREAM,
                  audioSessionId);
        }
      }
    } catch (UnsupportedOperationException | IllegalArgumentException e) {
      // State 0 is reported because no track exists when construction throws.
      throw new TrackInitException(
          0,
          sampleRate,
          channelMask,
          bufferSize,
          format,
          offloadFlag == 1,
          e);
    }

    // A constructor can return a track that failed to initialize instead of throwing, so the state
    // is checked; the track is released before throwing, and its state goes into the exception.
    int state = audioTrack.getState();
    if (state != AudioTrack.STATE_INITIALIZED) {
      try {
        audioTrack.release();
      } catch (Exception e) {
        // The track has already failed to initialize, so it wouldn't be that surprising if release
        // were to fail too. Swallow the exception.
      }
      throw new TrackInitException(
          state,
          sampleRate,
          channelMask,
          bufferSize,
          format,
          offloadFlag == 1,
          /* cause= */ null);
    }
    return audioTrack;
  }

  public AudioTrackFactory(
      TrackFormat inputFormat,
      int inputChannelCount,
      int offloadMode,
      int mode,
      int sampleRate,
      int channelMask,
      int encoding,
      int bufferSize,
      NativeBuffer[] buffers) {
    this.format = inputFormat;
    this.channelCount = inputChannelCount;
    this.offloadFlag = offloadMode;
    this.mode = mode;
    this.sampleRate = sampleRate;
    this.channelMask = channelMask;
    this.encoding = encoding;
    this.bufferSize = bufferSize;
    this.buffers = buffers;
  }
}
