/*
 * Forwards decoder calls to a MediaCodec and hides the difference between the old buffer arrays
 * and the per-index buffer getters. Below API 21 the input and output arrays are cached at
 * construction, and the output array is fetched again when the codec reports that its buffers
 * changed. From API 21 on, each buffer is fetched by index on every call. Both dequeue calls use a
 * zero timeout, so they return at once instead of waiting.
 */
package app.core;

import android.media.MediaCodec;
import android.media.MediaFormat;
import android.os.Bundle;
import android.view.Surface;

import java.nio.ByteBuffer;

/** Wraps a {@link MediaCodec}, exposing a subset of its methods. */
public final class CodecWrapper implements CodecApi {

  public final MediaCodec codec;

  // Only filled below API 21.
  public ByteBuffer[] inputBuffers;
  public ByteBuffer[] outputBuffers;

  public CodecWrapper(MediaCodec codec) {
    this.codec = codec;
    // On old platforms the getters index into these arrays, so they must be filled before any
    // buffer index is dequeued.
    if (ReaderDefaults.sdkInt < 21) {
      inputBuffers = codec.getInputBuffers();
      outputBuffers = codec.getOutputBuffers();
    }
  }

  @Override
  public void onStop() {}

  @Override
  public int dequeueInput() {
    return codec.dequeueInputBuffer(0);
  }

  @Override
  public ByteBuffer getInputBuffer(int index) {
    return ReaderDefaults.sdkInt >= 21 ? codec.getInputBuffer(index) : inputBuffers[index];
  }

  @Override
  public ByteBuffer getOutputBuffer(int index) {
    return ReaderDefaults.sdkInt >= 21 ? codec.getOutputBuffer(index) : outputBuffers[index];
  }

  @Override
  public int dequeueOutput(MediaCodec.BufferInfo bufferInfo) {
    // Skips -3, MediaCodec's output-buffers-changed signal, so callers never see it. Every other
    // result is returned unchanged, including the negative try-again and format-changed codes.
    while (true) {
      int index = codec.dequeueOutputBuffer(bufferInfo, 0);
      if (index == -3) {
        if (ReaderDefaults.sdkInt < 21) {
          outputBuffers = codec.getOutputBuffers();
        }
      } else {
        return index;
      }
    }
  }

  @Override
  public void queueInputBuffer(int index, int size, long presentationTimeUs, int flags) {
    // The data is always taken from offset 0 of the buffer.
    codec.queueInputBuffer(index, 0, size, presentationTimeUs, flags);
  }

  @Override
  public void queueSecureInputBuffer(
      int index, CryptoInfoHolder cryptoInfoHolder, long presentationTimeUs) {
    // The offset and flags are fixed at 0; only the crypto info and timestamp vary.
    codec.queueSecureInputBuffer(index, 0, cryptoInfoHolder.cryptoInfo, presentationTimeUs, 0);
  }

  @Override
  public void releaseOutputBuffer(int index, boolean render) {
    codec.releaseOutputBuffer(index, render);
  }

  @Override
  public void flush() {
    codec.flush();
  }

  @Override
  public void release() {
    // After release, the buffer getters fail with a null array on platforms below API 21.
    inputBuffers = null;
    outputBuffers = null;
    codec.release();
  }

  @Override
  public void setSurface(Surface surface) {
    codec.setOutputSurface(surface);
  }

  @Override
  public void setParameters(Bundle params) {
    codec.setParameters(params);
  }

  @Override
  public void setVideoScalingMode(int mode) {
    codec.setVideoScalingMode(mode);
  }

  @Override
  public void releaseOutputBuffer(int index, long renderTimeStampNs) {
    codec.releaseOutputBuffer(index, renderTimeStampNs);
  }

  @Override
  public MediaFormat getOutputFormat() {
    return codec.getOutputFormat();
  }
}
