/*
 * Adapts a Sonic time-stretcher to the AudioProcessor contract, changing the speed and pitch of
 * interleaved 16-bit samples. setInputFormat records rate and channels, and flush builds a new
 * Sonic from them plus the current speed and pitch. queueInput needs that Sonic, so flush must run
 * first. queueInput appends input, lets Sonic process it, and moves all produced frames into a
 * reusable direct buffer that getOutput hands out once. flushOutput drains the remaining input and
 * marks the end, and isEnded turns true once no output frames remain.
 */
package app.core;

import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.ShortBuffer;
import java.util.Arrays;

public final class SonicAudioProcessor implements AudioProcessor {
   public Sonic sonic;
   public float speed;
   public float pitch;
   public int channelCount;
   public int sampleRate;
   public ByteBuffer buffer;
   public ShortBuffer shortBuffer;
   public ByteBuffer outputBuffer;
   public long totalInputBytes;
   public long totalOutputBytes;
   public boolean ended;

   public SonicAudioProcessor() {
      this.speed = 1.0F;
      this.pitch = 1.0F;
      this.buffer = EMPTY_BUFFER;
      this.shortBuffer = this.buffer.asShortBuffer();
      this.outputBuffer = EMPTY_BUFFER;
      this.channelCount = -1;
      this.sampleRate = -1;
   }

   @Override
   public final boolean setInputFormat(int sampleRateHz, int channelCount, int encoding) throws AudioProcessorException {
      // Only encoding 2 is accepted, and any other throws. The result says whether the rate or
      // channel count changed, so an unchanged format returns false.
      if (encoding != 2) {
         throw new AudioProcessorException(sampleRateHz, channelCount, encoding);
      } else if (this.sampleRate == sampleRateHz && this.channelCount == channelCount) {
         return false;
      } else {
         this.sampleRate = sampleRateHz;
         this.channelCount = channelCount;
         return true;
      }
   }

   @Override
   public final boolean isActive() {
      // Active when speed or pitch differs from 1 by at least 0.01. For example, speed 1.005 with
      // pitch 1 is reported as inactive.
      return Math.abs(this.speed - 1.0F) >= 0.01F || Math.abs(this.pitch - 1.0F) >= 0.01F;
   }

   @Override
   public final int getOutputChannelCount() {
      return this.channelCount;
   }

   @Override
   public final void queueInput(ByteBuffer inputBuffer) {
      if (inputBuffer.hasRemaining()) {
         ShortBuffer shortBuffer = inputBuffer.asShortBuffer();
         int inputSize = inputBuffer.remaining();
         this.totalInputBytes += (long)inputSize;
         Sonic sonic = this.sonic;
         int channels = sonic.channelCount;
         int frameCount = shortBuffer.remaining() / channels;
         int sampleCount = channels * frameCount;
         int numInputSamples = sonic.numInputSamples;
         int capacity = sonic.capacity;
         if (numInputSamples + frameCount > capacity) {
            // Growth adds half the old capacity plus the arriving frames. For example, capacity
            // 100 with 80 frames queued and 40 arriving becomes 190 frames.
            int newCapacity = sonic.capacity = capacity / 2 + frameCount + capacity;
            sonic.inputBuffer = Arrays.copyOf(sonic.inputBuffer, newCapacity * channels);
         }

         // (sampleCount + sampleCount) / 2 equals sampleCount. The samples land after the frames
         // already queued.
         shortBuffer.get(sonic.inputBuffer, sonic.numInputSamples * sonic.channelCount, (sampleCount + sampleCount) / 2);
         sonic.numInputSamples += frameCount;
         sonic.processStreamInput();
         ((Buffer)inputBuffer).position(inputBuffer.position() + inputSize);
      }

      int outputSamples = this.sonic.numOutputSamples * this.channelCount;
      // Sonic counts frames, so multiplying by channels gives samples and doubling gives bytes.
      // For example, 300 stereo frames make 1200 bytes.
      int pendingOutputSampleCount = outputSamples + outputSamples;
      if (pendingOutputSampleCount > 0) {
         // The direct buffer is reused when it is large enough and replaced only when it is too
         // small. It uses native byte order.
         if (this.buffer.capacity() < pendingOutputSampleCount) {
            this.buffer = ByteBuffer.allocateDirect(pendingOutputSampleCount).order(ByteOrder.nativeOrder());
            this.shortBuffer = this.buffer.asShortBuffer();
         } else {
            ((Buffer)this.buffer).clear();
            ((Buffer)this.shortBuffer).clear();
         }

         Sonic sonic = this.sonic;
         ShortBuffer shortBuffer = this.shortBuffer;
         // The buffer was sized for every pending frame, so all of them fit and are taken.
         int framesToRead = Math.min(shortBuffer.remaining() / sonic.channelCount, sonic.numOutputSamples);
         shortBuffer.put(sonic.outputBuffer, 0, sonic.channelCount * framesToRead);
         int remainingFrames = sonic.numOutputSamples -= framesToRead;
         short[] outBuffer = sonic.outputBuffer;
         int channels = sonic.channelCount;
         // Move the frames not yet read to the start of the output buffer.
         System.arraycopy(outBuffer, framesToRead * channels, outBuffer, 0, remainingFrames * channels);
         // Output bytes are counted when they are copied out, not when getOutput is called.
         this.totalOutputBytes += (long)pendingOutputSampleCount;
         ((Buffer)this.buffer).limit(pendingOutputSampleCount);
         this.outputBuffer = this.buffer;
      }

   }

   @Override
   public final void queueEndOfStream() {
   }

   @Override
   public final void flushOutput() {
      Sonic sonic = this.sonic;
      int inputFrames = sonic.numInputSamples;
      float speed = sonic.speed;
      float pitch = sonic.pitch;
      // The expected count is the output already held plus the queued input scaled by speed and
      // pitch, with carry added, then rounded. For example, speed 2, pitch 1, 1000 queued frames
      // and no carry give 500.
      int expectedOutputFrames = sonic.numOutputSamples + (int) ((inputFrames / (speed / pitch) + sonic.carry) / pitch + 0.5F);
      int overlap = sonic.overlap;
      int caLen = overlap + overlap + inputFrames;
      int capacity = sonic.capacity;
      // The buffer must hold the queued input plus the padding, so it grows the same way as in
      // queueInput when too small.
      if (inputFrames + caLen > capacity) {
         int newCapacity = sonic.capacity = capacity / 2 + caLen + capacity;
         sonic.inputBuffer = Arrays.copyOf(sonic.inputBuffer, newCapacity * sonic.channelCount);
      }

      // Pad the remaining input with silence so that it can all be processed.
      int i = 0;
      int silenceFrames;
      while(true) {
         int overlapFrames = sonic.overlap;
         silenceFrames = overlapFrames + overlapFrames;
         int channels = sonic.channelCount;
         if (i >= silenceFrames * channels) {
            break;
         }

         sonic.inputBuffer[channels * inputFrames + i] = 0;
         ++i;
      }

      // The padding counts as input, so Sonic processes everything queued.
      sonic.numInputSamples += silenceFrames;
      sonic.processStreamInput();
      // Output is cut to the expected count, so the silence padding adds no extra audio.
      if (sonic.numOutputSamples > expectedOutputFrames) {
         sonic.numOutputSamples = expectedOutputFrames;
      }

      // Input state is cleared, leaving the Sonic holding only the output still to be read.
      sonic.numInputSamples = 0;
      sonic.remainingInputToCopy = 0;
      sonic.carry = 0;
      this.ended = true;
   }

   @Override
   public final boolean isEnded() {
      if (this.ended) {
         Sonic sonic = this.sonic;
         if (sonic == null || sonic.numOutputSamples == 0) {
            return true;
         }
      }

      return false;
   }

   @Override
   public final ByteBuffer getOutput() {
      ByteBuffer outputBuffer = this.outputBuffer;
      // Each output buffer is returned once. Later calls get EMPTY_BUFFER until queueInput
      // produces more.
      this.outputBuffer = EMPTY_BUFFER;
      return outputBuffer;
   }

   @Override
   public final void reset() {
      // Returns to the unconfigured state: no Sonic, a format of -1 and counters at zero.
      this.sonic = null;
      this.buffer = EMPTY_BUFFER;
      this.shortBuffer = this.buffer.asShortBuffer();
      this.outputBuffer = EMPTY_BUFFER;
      this.channelCount = -1;
      this.sampleRate = -1;
      this.totalInputBytes = 0L;
      this.totalOutputBytes = 0L;
      this.ended = false;
   }

   @Override
   public final void flush() {
      // Replacing the Sonic discards buffered audio, while the format, speed and pitch carry over.
      Sonic sonic = new Sonic(this.sampleRate, this.channelCount);
      this.sonic = sonic;
      sonic.speed = this.speed;
      sonic.pitch = this.pitch;
      this.outputBuffer = EMPTY_BUFFER;
      this.totalInputBytes = 0L;
      this.totalOutputBytes = 0L;
      this.ended = false;
   }
}
