/*
 * Holds an immutable audio format made of sample rate, channel count and encoding, plus a frame
 * size derived from the encoding and channel count.
 */
package app.core;

import util.StringBuilders;

public final class AudioFormatInfo {
  public final int channelCount;
  public final int encoding;
  public final int sampleRate;
  public final int bytesPerFrame;

  public AudioFormatInfo(int sampleRate, int channelCount, int encoding) {
    this.sampleRate = sampleRate;
    this.channelCount = channelCount;
    this.encoding = encoding;
    // The frame size is computed only when ReaderDefaults accepts the encoding and is otherwise
    // -1, so UNSET, built from three -1 values, also gets -1.
    this.bytesPerFrame =
        ReaderDefaults.isValidEncoding(encoding)
            ? ReaderDefaults.getBytesPerFrame(encoding, channelCount)
            : -1;
  }

  @Override
  public final String toString() {
    return StringBuilders.start(
        "AudioFormat[sampleRate=", sampleRate, ", channelCount=", channelCount, ", encoding=")
        .append(encoding).append("]").toString();
  }

  public static final AudioFormatInfo UNSET = new AudioFormatInfo(-1, -1, -1);
}
