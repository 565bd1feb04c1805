/*
 * Sends PCM audio through a chain of three audio processors (resampling, channel mapping, speed
 * change) into a streaming android AudioTrack. configure() sets the input format on each processor
 * and rebuilds the active chain when any of them reports a change. It then derives the channel
 * mask, frame size and buffer size. handleBuffer() creates the track on first use, follows
 * presentation-time drift, and pushes data through writeBuffers() and writeBuffer(). While a track
 * exists, a speed change stays pending until drainProcessors() has emptied the chain. flush()
 * resets every counter, closes bufferReadyCondition and hands the old track to a ReleaseThread.
 */
package app.core;

import android.media.AudioFormat;
import android.media.AudioManager;
import android.media.AudioTrack;
import android.os.ConditionVariable;
import android.os.Handler;
import android.os.SystemClock;
import android.util.Log;

import ads.client.ActionTask;
import strings.AudioKeys;
import util.StringBuilders;

import java.lang.reflect.Method;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.LinkedList;

public final class AudioTrackSink {
   public final TimestampPollerLegacy audioTimestampPoller;
   public final IndexedShortBuffer channelMixer;
   public final SonicAudioProcessor sonicProcessor;
   /**
    * Starts open; flush() closes it, and handleBuffer() blocks on it before building a new
    * AudioTrack.
    */
   public final ConditionVariable bufferReadyCondition;
   public final DelegateWrapper listener;
   /**
    * Holds PlaybackParametersEntry items that handleBuffer() appends when a pending speed takes
    * effect; the last entry is the newest accepted speed.
    */
   public final LinkedList playbackParameterQueue;
   public final long[] recentTimestamps;
   public final AudioProcessor[] audioProcessors;
   public int sampleRate;
   public int channelCount;
   public boolean handledEndOfStream;
   public int encodingFramesWritten;
   public int channelConfig;
   public int encoding;
   /**
    * Bytes the AudioTrack has accepted since the last flush; divided by frameSize this gives
    * frames submitted, which are compared with the poller's frame position.
    */
   public long writtenBytes;
   public int bufferSize;
   public long bufferDurationUs;
   public AudioProcessor[] activeProcessors;
   public ScaledFloat currentPlaybackParameters;
   /**
    * Speed requested while a track exists; handleBuffer() holds it until the processors drain and
    * then queues it.
    */
   public ScaledFloat pendingPlaybackParameters;
   public float volume;
   public ByteBuffer[] processorOutputBuffers;
   /**
    * -1 when no drain is in progress; otherwise the index of the processor that drainProcessors()
    * is waiting on.
    */
   public int processorIndex;
   /**
    * Caller's buffer that is still being consumed; handleBuffer() must get this same buffer again
    * until it returns true.
    */
   public ByteBuffer inputBuffer;
   public int audioSessionId;
   /**
    * Byte-array copy of the output buffer for the pre-21 write path; it is reused while it is
    * large enough.
    */
   public byte[] buffer;
   public long startTimeUs;
   public boolean startPending;
   public long playbackHeadOffset;
   public long discontinuityOffset;
   public long writtenFrames;
   /**
    * 0 before the first buffer after a flush, 1 while tracking expected times, 2 only briefly
    * while a jump of more than 200 ms is applied.
    */
   public int discontinuityState;
   public boolean needsPlaybackStart;
   public int frameSize;
   /**
    * Output buffer that the track has only partly taken; writeBuffer() requires this same buffer
    * back until it is fully written.
    */
   public ByteBuffer pendingOutputBuffer;
   public int bufferOffset;
   /**
    * Presentation time of the first buffer, shifted by each detected jump.
    */
   public long discontinuityPosition;
   /**
    * Input bytes accepted since flush, used to predict the next buffer's presentation time.
    */
   public long inputBytesWritten;
   public boolean hasPendingData;
   public long submittedFrames;
   public int passthroughFrames;
   /**
    * Holds the bytes per input frame computed in configure().
    */
   public int outputEncoding;
   public long lastSubmitTime;
   public long lastPlayheadSampleTimeUs;
   /**
    * Found by reflection on API 18 and above; stays null if the lookup fails.
    */
   public Method getLatencyMethod;
   public AudioTrack audioTrack;

   /**
    * Builds a fixed chain of three processors: resampling, the channel mapper channelMixer, and
    * the sonic speed processor.
    */
   public AudioTrackSink(AudioProcessor[] processors, DelegateWrapper listener) {
      this.listener = listener;
      this.bufferReadyCondition = new ConditionVariable(true);
      if (ReaderDefaults.sdkInt >= 18) {
         try {
            this.getLatencyMethod = AudioTrack.class.getMethod("getLatency");
         } catch (NoSuchMethodException ignored) {
            // no-op
         }
      }

      // API 19 and above gets AudioTimestampPoller, older versions the legacy poller; both are
      // used only through getFramePosition() and reset().
      if (ReaderDefaults.sdkInt >= 19) {
         this.audioTimestampPoller = new AudioTimestampPoller();
      } else {
         this.audioTimestampPoller = new TimestampPollerLegacy();
      }

      this.channelMixer = new IndexedShortBuffer();
      this.sonicProcessor = new SonicAudioProcessor();
      this.audioProcessors = new AudioProcessor[3];
      this.audioProcessors[0] = new ResamplingAudioProcessor();
      this.audioProcessors[1] = this.channelMixer;
      // With a length of 0 this copies nothing, so the chain is the three built-in processors.
      System.arraycopy(processors, 0, this.audioProcessors, 2, 0);
      this.audioProcessors[2] = this.sonicProcessor;
      this.recentTimestamps = new long[10];
      this.volume = 1.0F;
      this.discontinuityState = 0;
      this.audioSessionId = 0;
      this.currentPlaybackParameters = ScaledFloat.UNIT;
      this.processorIndex = -1;
      this.activeProcessors = new AudioProcessor[0];
      this.processorOutputBuffers = new ByteBuffer[0];
      this.playbackParameterQueue = new LinkedList();
   }

   /**
    * Moves data from the input buffer through every active processor to the track. Index i starts
    * at the track end (activeProcessors.length) and walks toward the input. When a processor
    * yields output, i steps up to pass that output onward; when a stage's input is used up, i
    * steps down to fetch more. The method returns as soon as some stage's input still has bytes,
    * because the next stage or the track can't take more now. With no active processors, i starts
    * at 0 and the input buffer goes straight to writeBuffer().
    */
   public final void writeBuffers(long presentationTimeUs) throws AudioWriteException {
      int lastProcessorIndex = this.activeProcessors.length;
      int i = lastProcessorIndex;

      while (i >= 0) {
         ByteBuffer input;
         if (i > 0) {
            input = this.processorOutputBuffers[i - 1];
         } else {
            input = this.inputBuffer;
            // A null input becomes the empty buffer, so processors can still be stepped while
            // draining.
            if (input == null) input = AudioProcessor.EMPTY_BUFFER;
         }

         if (i == lastProcessorIndex) {
            writeBuffer(input);
         } else {
            AudioProcessor processor = this.activeProcessors[i];
            processor.queueInput(input);
            ByteBuffer output = processor.getOutput();
            this.processorOutputBuffers[i] = output;
            // Fresh output, so move one stage toward the track to consume it.
            if (output.hasRemaining()) {
               i++;
               continue;
            }
         }

         // This stage's input is used up, so step back one stage; the loop ends when i drops below
         // 0.
         if (!input.hasRemaining()) {
            i--;
         } else {
            return;
         }
      }

   }

   /**
    * Writes as much of buffer as the track accepts and keeps it in pendingOutputBuffer until it is
    * fully written.
    */
   public final void writeBuffer(ByteBuffer buffer) throws AudioWriteException {
      if (!buffer.hasRemaining()) return;

      if (this.pendingOutputBuffer != null) {
         // A partly written buffer must be resubmitted before any other buffer.
         Checks.checkState(this.pendingOutputBuffer == buffer);
      } else {
         this.pendingOutputBuffer = buffer;
         // Before API 21, AudioTrack.write takes only a byte array. The remaining bytes are copied
         // once into this.buffer and the ByteBuffer position is restored, so the position later
         // advances only by what the track takes.
         if (ReaderDefaults.sdkInt < 21) {
            int remaining = buffer.remaining();
            if (this.buffer == null || this.buffer.length < remaining) {
               this.buffer = new byte[remaining];
            }

            int originalPosition = buffer.position();
            buffer.get(this.buffer, 0, remaining);
            buffer.position(originalPosition);
            this.bufferOffset = 0;
         }
      }

      int bytesWritten = 0;
      int remaining = buffer.remaining();
      if (ReaderDefaults.sdkInt < 21) {
         // Only write as much as fits into the track's buffer alongside the data not yet played.
         long submittedBytes = this.writtenBytes;
         // Played frames times frameSize gives played bytes, and bytesPending is the free space.
         // Example: bufferSize 8192 with 10000 bytes written and 4000 played leaves 8192 - 6000 =
         // 2192 bytes that can be written.
         long playedBytes = this.audioTimestampPoller.getFramePosition() * (long)this.frameSize;
         int pendingBytes = (int)(submittedBytes - playedBytes);
         int bytesPending = this.bufferSize - pendingBytes;
         if (bytesPending > 0) {
            int bytesToWrite = Math.min(remaining, bytesPending);
            bytesWritten = this.audioTrack.write(this.buffer, this.bufferOffset, bytesToWrite);
            if (bytesWritten > 0) {
               this.bufferOffset += bytesWritten;
               buffer.position(buffer.position() + bytesWritten);
            }
         }
      } else {
         // Write mode 1 is AudioTrack.WRITE_NON_BLOCKING, so the call writes what fits, returns,
         // and advances the buffer position.
         bytesWritten = this.audioTrack.write(buffer, remaining, 1);
      }

      SystemClock.elapsedRealtime();
      // A negative count is an AudioTrack error code, and it is raised as AudioWriteException.
      if (bytesWritten < 0) throw new AudioWriteException(bytesWritten);

      this.writtenBytes += bytesWritten;
      // Only a complete write clears the pending buffer; after a partial write the next call must
      // pass the same buffer again.
      if (bytesWritten == remaining) this.pendingOutputBuffer = null;
   }

   /**
    * Clamps the requested speed to [0.1, 8] on the sonic processor and sets its pitch to 1.0, so a
    * speed of 10 becomes 8. It compares the clamped speed with the newest known one: the pending
    * speed, else the last queued entry, else the current speed. If a track exists, a change is
    * stored as pending, so it takes effect in stream order after a drain; otherwise it becomes
    * current at once. The method returns currentPlaybackParameters, which can still be the old
    * value.
    */
   public final ScaledFloat applyPlaybackParameters(ScaledFloat playbackParameters) {
      ScaledFloat lastSetPlaybackParameters = ScaledFloat.UNIT;
      SonicAudioProcessor sonicProcessor = this.sonicProcessor;
      float newSpeed = playbackParameters.value;
      float appliedSpeed = sonicProcessor.speed = Math.max(0.1F, Math.min(newSpeed, 8.0F));
      this.sonicProcessor.pitch = Math.max(0.1F, Math.min(1.0F, 8.0F));
      lastSetPlaybackParameters = new ScaledFloat(appliedSpeed);
      Object expected = this.pendingPlaybackParameters != null ? this.pendingPlaybackParameters :
              (!this.playbackParameterQueue.isEmpty() ? ((PlaybackParametersEntry)this.playbackParameterQueue.getLast()).playbackParameters : this.currentPlaybackParameters);
      if (!lastSetPlaybackParameters.equals(expected)) {
         if (this.isInitialized()) {
            this.pendingPlaybackParameters = lastSetPlaybackParameters;
         } else {
            this.currentPlaybackParameters = lastSetPlaybackParameters;
         }
      }

      return this.currentPlaybackParameters;
   }

   /**
    * Rebuilds activeProcessors from the three processors in chain order and flushes the inactive
    * ones. It then flushes each active processor and stores its first output in
    * processorOutputBuffers, so writeBuffers() finds a buffer at every index.
    */
   public final void setupAudioProcessors() {
      ArrayList<AudioProcessor> activeAudioProcessors = new ArrayList<>();
      AudioProcessor[] processors = this.audioProcessors;
      int processor = 0;

      for(int objConstruct = 0; objConstruct < 3; ++objConstruct) {
         AudioProcessor audioProcessor = processors[objConstruct];
         if (audioProcessor.isActive()) {
            activeAudioProcessors.add(audioProcessor);
         } else {
            audioProcessor.flush();
         }
      }

      int count = activeAudioProcessors.size();
      this.activeProcessors = activeAudioProcessors.toArray(new AudioProcessor[count]);
      this.processorOutputBuffers = new ByteBuffer[count];

      for(processor = 0; processor < count; ++processor) {
         AudioProcessor audioProcessor = this.activeProcessors[processor];
         audioProcessor.flush();
         this.processorOutputBuffers[processor] = audioProcessor.getOutput();
      }

   }

   /**
    * Does nothing when no track exists. Otherwise it drops all queued audio, resets the position
    * counters and makes the newest speed current. The track is paused if its play state is 3
    * (PLAYSTATE_PLAYING), detached from the poller, and released on a ReleaseThread.
    */
   public final void flush() {
      if (this.isInitialized()) {
         this.inputBytesWritten = 0L;
         this.writtenBytes = 0L;
         // The newest speed wins: the pending speed first, otherwise the last queued entry.
         if (this.pendingPlaybackParameters != null) {
            this.currentPlaybackParameters = this.pendingPlaybackParameters;
            this.pendingPlaybackParameters = null;
         } else if (!this.playbackParameterQueue.isEmpty()) {
            this.currentPlaybackParameters = ((PlaybackParametersEntry)this.playbackParameterQueue.getLast()).playbackParameters;
         }

         this.playbackParameterQueue.clear();
         this.lastPlayheadSampleTimeUs = 0L;
         this.lastSubmitTime = 0L;
         this.inputBuffer = null;
         this.pendingOutputBuffer = null;

         for(int i = 0; i < this.activeProcessors.length; ++i) {
            AudioProcessor audioProcessor = this.activeProcessors[i];
            audioProcessor.flush();
            this.processorOutputBuffers[i] = audioProcessor.getOutput();
         }

         this.needsPlaybackStart = false;
         this.processorIndex = -1;
         this.discontinuityState = 0;
         this.discontinuityOffset = 0L;
         this.playbackHeadOffset = 0L;
         this.passthroughFrames = 0;
         this.encodingFramesWritten = 0;
         this.submittedFrames = 0L;
         this.handledEndOfStream = false;
         this.writtenFrames = 0L;
         if (this.audioTrack.getPlayState() == 3) {
            this.audioTrack.pause();
         }

         AudioTrack toRelease = this.audioTrack;
         this.audioTrack = null;
         this.audioTimestampPoller.reset(null, false);
         // Closed before the release thread starts, so the next handleBuffer() blocks until the
         // condition opens again.
         this.bufferReadyCondition.close();
         Thread thread = new ReleaseThread(this, toRelease);
         thread.start();
      }

   }

   /**
    * With no track the call is ignored; handleBuffer() applies the volume when it creates a track.
    * API 21 and above sets one gain, and older APIs set the same gain on both channels with
    * setStereoVolume.
    */
   public final void applyVolume() {
      if (!this.isInitialized()) {
         return;
      } else if (ReaderDefaults.sdkInt >= 21) {
         this.audioTrack.setVolume(this.volume);
      } else {
         AudioTrack audioTrack = this.audioTrack;
         audioTrack.setStereoVolume(this.volume, this.volume);
      }
   }

   /**
    * Sets the input format on every processor, turning processor errors into
    * AudioConfigurationException, and takes the output channel count of each active processor. It
    * rebuilds the chain if any processor reported a change and maps 1 to 8 channels to an
    * AudioFormat mask. If the format differs from the current one, it flushes and recomputes frame
    * size and buffer size for 16-bit PCM.
    */
   public final void configure(int channelCount, int sampleRate, int encoding, int[] newIndices) throws AudioConfigurationException {
      // Bytes per input frame; handleBuffer() uses it to turn inputBytesWritten into time.
      this.outputEncoding = ReaderDefaults.getBytesPerFrame(encoding, channelCount);
      // The channel index mapping is handed to the mixer before its input format is set.
      channelMixer.newIndices = newIndices;
      AudioProcessor[] processs = this.audioProcessors;
      boolean configChanged = false;

      for(int i = 0; i < 3; ++i) {
         AudioProcessor inputIndex = processs[i];

         try {
            boolean newAudioProcessorActive = inputIndex.setInputFormat(sampleRate, channelCount, encoding);
            // A true result from any processor means the chain must be rebuilt.
            configChanged |= newAudioProcessorActive;
         } catch (AudioProcessorException e) {
            throw new AudioConfigurationException(e);
         }

         if (inputIndex.isActive()) {
            channelCount = inputIndex.getOutputChannelCount();
            inputIndex.getOutputEncoding();
            encoding = 2;
         }
      }

      if (configChanged) this.setupAudioProcessors();

      int channelConfig;
      switch(channelCount) {
      case 1:
         channelConfig = AudioFormat.CHANNEL_OUT_MONO;
         break;
      case 2:
         channelConfig = AudioFormat.CHANNEL_OUT_STEREO;
         break;
      case 3:
         channelConfig = AudioFormat.CHANNEL_OUT_STEREO | AudioFormat.CHANNEL_OUT_FRONT_CENTER;
         break;
      case 4:
         channelConfig = AudioFormat.CHANNEL_OUT_QUAD;
         break;
      case 5:
         channelConfig = AudioFormat.CHANNEL_OUT_QUAD | AudioFormat.CHANNEL_OUT_FRONT_CENTER;
         break;
      case 6:
         channelConfig = AudioFormat.CHANNEL_OUT_5POINT1;
         break;
      case 7:
         channelConfig = AudioFormat.CHANNEL_OUT_5POINT1 | AudioFormat.CHANNEL_OUT_BACK_CENTER;
         break;
      case 8:
         channelConfig = AudioFormat.CHANNEL_OUT_7POINT1_SURROUND;
         break;
      default:
         throw new AudioConfigurationException(AudioKeys.format("Unsupported channel count: ", channelCount));
      }

      // Device-specific channel mask override.
      if (ReaderDefaults.sdkInt <= 23 && "foster".equals(ReaderDefaults.device) && "NVIDIA".equals(ReaderDefaults.manufacturer)) {
         // On that device, 3 and 5 channels use the 5.1 mask and 7 channels the 7.1 mask; other
         // counts keep the standard mask.
         switch(channelCount) {
         case 3:
         case 5:
            channelConfig = AudioFormat.CHANNEL_OUT_5POINT1;
            break;
         case 7:
            channelConfig = AudioFormat.CHANNEL_OUT_7POINT1_SURROUND;
         }
      }

      if (ReaderDefaults.sdkInt <= 25 && "fugu".equals(ReaderDefaults.device)) {
         ;
      }

      if (configChanged || !this.isInitialized() || this.channelCount != encoding || this.sampleRate != sampleRate || this.channelConfig != channelConfig) {
         this.flush();
         this.channelCount = encoding;
         this.sampleRate = sampleRate;
         this.channelConfig = channelConfig;
         this.encoding = AudioFormat.ENCODING_PCM_16BIT;
         this.frameSize = ReaderDefaults.getBytesPerFrame(this.encoding, channelCount);
         int minBufferSize = AudioTrack.getMinBufferSize(sampleRate, channelConfig, this.encoding);
         // -2 is AudioTrack.ERROR_BAD_VALUE, which getMinBufferSize returns for an unsupported
         // format.
         Checks.checkArgument(minBufferSize != -2);
         // The buffer is four times the platform minimum, clamped between 250 ms of audio and the
         // larger of the minimum and 750 ms. Example at 44100 Hz stereo with frameSize 4 and a
         // minimum of 14144: four times is 56576, the floor is 11025 * 4 = 44100 and the cap is
         // 132300, so 56576 is kept.
         int multipliedBufferSize = minBufferSize * 4;
         int minAppBufferSize = (int)(sampleRate * 250000L / 1000000L) * this.frameSize;
         int maxAppBufferSize = (int)Math.max(minBufferSize, sampleRate * 750000L / 1000000L * (long)this.frameSize);
         if (multipliedBufferSize < minAppBufferSize) {
            multipliedBufferSize = minAppBufferSize;
         } else if (multipliedBufferSize > maxAppBufferSize) {
            multipliedBufferSize = maxAppBufferSize;
         }

         this.bufferSize = multipliedBufferSize;
         // Duration of the whole buffer: 56576 / 4 = 14144 frames at 44100 Hz gives 320725 us.
         this.bufferDurationUs = (long)(multipliedBufferSize / this.frameSize) * 1000000L / (long)this.sampleRate;
         // This runs after flush(), when no track exists, so the clamped speed is stored directly
         // as current.
         this.applyPlaybackParameters(this.currentPlaybackParameters);
      }
   }

   /**
    * Accepts one input buffer stamped presentationTimeUs and returns true once it is fully
    * consumed; false means call again later with the same buffer. It creates the AudioTrack on
    * first use and posts listener events when the session id changes or pending data runs out.
    * Before taking a new buffer, it applies a pending speed once the processors drain and corrects
    * timestamp drift.
    */
   public final boolean handleBuffer(ByteBuffer buffer, long presentationTimeUs) throws AudioTrackInitException, AudioWriteException {
      // The same buffer must be resubmitted until it is consumed.
      Checks.checkState(this.inputBuffer == null || buffer == this.inputBuffer);
      if (!this.isInitialized()) {
         this.bufferReadyCondition.block();
         // Session id 0 lets the platform pick a session; otherwise the track joins the stored
         // one.
         if (this.audioSessionId == 0) {
            this.audioTrack = new AudioTrack(AudioManager.STREAM_MUSIC, this.sampleRate, this.channelConfig, this.encoding, this.bufferSize, AudioTrack.MODE_STREAM);
         } else {
            this.audioTrack = new AudioTrack(AudioManager.STREAM_MUSIC, this.sampleRate, this.channelConfig, this.encoding, this.bufferSize, AudioTrack.MODE_STREAM, this.audioSessionId);
         }

         int state = this.audioTrack.getState();
         // A track that fails to initialise is released, cleared, and reported with its
         // parameters.
         if (state != AudioTrack.STATE_INITIALIZED) {
            try {
               this.audioTrack.release();
            } catch (Exception e) {
               /* Ignore */
            } finally {
               this.audioTrack = null;
            }

            throw new AudioTrackInitException(state, this.sampleRate, this.channelConfig, this.bufferSize);
         }

         int audioSessionId = this.audioTrack.getAudioSessionId();
         // A changed session id is stored and announced by posting DelayedTask2 to the
         // dispatcher's handler.
         if (this.audioSessionId != audioSessionId) {
            this.audioSessionId = audioSessionId;
            HandlerDispatcher dispatcher = this.listener.delegate.eventDispatcher;
            ((Handler) dispatcher.handler).post(new DelayedTask2(dispatcher));
         }

         this.audioTimestampPoller.reset(this.audioTrack, this.isPassthroughEncoding());
         this.applyVolume();
         this.hasPendingData = false;
         if (this.startPending) {
            this.startPending = true;
            if (this.isInitialized()) {
               this.startTimeUs = System.nanoTime() / 1000L;
               this.audioTrack.play();
            }
         }
      }

      // For passthrough output, a paused track, or a stopped track that has already played frames,
      // takes no data.
      if (this.isPassthroughEncoding()) {
         if (this.audioTrack.getPlayState() == AudioTrack.PLAYSTATE_PAUSED) {
            this.hasPendingData = false;
            return false;
         }

         if (this.audioTrack.getPlayState() == AudioTrack.PLAYSTATE_STOPPED && this.audioTimestampPoller.getFramePosition() != 0L) {
            return false;
         }
      }

      boolean hadPendingData = this.hasPendingData;
      this.hasPendingData = this.hasPendingData();
      // Pending data went from some to none while the track is not stopped, so an ActionTask is
      // posted to the dispatcher.
      if (hadPendingData && !this.hasPendingData && this.audioTrack.getPlayState() != AudioTrack.PLAYSTATE_STOPPED) {
         SystemClock.elapsedRealtime();
         DelegateWrapper wrapper = this.listener;
         ReaderDefaults.toMillis(this.bufferDurationUs);
         HandlerDispatcher dispatcher = wrapper.delegate.eventDispatcher;
         ((Handler) dispatcher.handler).post(new ActionTask(dispatcher));
      }

      if (this.inputBuffer == null) {
         // An empty new buffer counts as consumed at once.
         if (!buffer.hasRemaining()) return true;

         // A pending speed waits until all processors drain. Its entry records the speed, the
         // buffer time (at least 0) and the media time already written; for example 88200 bytes at
         // frameSize 4 and 44100 Hz is 500000 us.
         if (this.pendingPlaybackParameters != null) {
            if (!this.drainProcessors()) return false;

            PlaybackParametersEntry newPlaybackParametersEntry = new PlaybackParametersEntry(pendingPlaybackParameters, Math.max(0L, presentationTimeUs), writtenBytes / frameSize * 1000000L / sampleRate);
            this.playbackParameterQueue.add(newPlaybackParametersEntry);
            this.pendingPlaybackParameters = null;
            this.setupAudioProcessors();
         }

         // The first buffer after a flush sets the anchor time.
         if (this.discontinuityState == 0) {
            discontinuityPosition = Math.max(0L, presentationTimeUs);
            this.discontinuityState = 1;
         } else {
            // The expected time is the anchor plus the input written so far. Example: with 4 bytes
            // per frame at 44100 Hz, 176400 bytes after an anchor of 1000000 us give an expected
            // 2000000 us. A buffer stamped 2300000 is off by 300000, which is more than 200000, so
            // it is a discontinuity.
            long expectedPresentationTimeUs = discontinuityPosition + inputBytesWritten / this.outputEncoding * 1000000L / this.sampleRate;
            if (this.discontinuityState == 1 && Math.abs(expectedPresentationTimeUs - presentationTimeUs) > 200000L) {
               Log.e("AudioTrack", StringBuilders.start("Discontinuity detected [expected ", expectedPresentationTimeUs, ", got ").append(presentationTimeUs).append("]").toString());
               this.discontinuityState = 2;
            }

            if (this.discontinuityState == 2) {
               // The anchor shifts by the gap (+300000 in that example) so later buffers are
               // measured on the new timeline, and the listener is flagged.
               discontinuityPosition = discontinuityPosition + presentationTimeUs - expectedPresentationTimeUs;
               this.discontinuityState = 1;
               this.listener.delegate.positionDiscontinuity = true;
            }
         }

         // Counted before writing, so the next expected time includes this whole buffer.
         inputBytesWritten += buffer.remaining();
         inputBuffer = buffer;
      }

      this.writeBuffers(presentationTimeUs);
      // The buffer is consumed only once the processors and the track have taken every input byte.
      if (!this.inputBuffer.hasRemaining()) {
         this.inputBuffer = null;
         return true;
      } else {
         return false;
      }
   }

   /**
    * Drains the active processors in order and pushes their output to the track, resuming at
    * processorIndex across calls. It returns false while a processor has not ended or a written
    * buffer is still pending. Once everything is drained it returns true and resets processorIndex
    * to -1.
    */
   public final boolean drainProcessors() throws AudioWriteException {
      boolean processorFlushed = false;
      if (this.processorIndex == -1) {
         this.processorIndex = 0;
         processorFlushed = true;
      }

      while (this.processorIndex < this.activeProcessors.length) {
         AudioProcessor audioProcessor = this.activeProcessors[this.processorIndex];
         // flushOutput is called once per processor, when the drain first reaches it.
         if (processorFlushed) {
            audioProcessor.flushOutput();
         }

         this.writeBuffers(-9223372036854775807L);
         if (!audioProcessor.isEnded()) return false;

         ++this.processorIndex;
         processorFlushed = true;
      }

      if (this.pendingOutputBuffer != null) {
         this.writeBuffer(this.pendingOutputBuffer);
         if (this.pendingOutputBuffer != null) {
            return false;
         }
      }

      this.processorIndex = -1;
      return true;
   }

   /**
    * True while written frames exceed the poller's frame position, or for a paused (state 2)
    * passthrough track whose playback head is still at 0.
    */
   public final boolean hasPendingData() {
      return this.isInitialized() && (this.writtenBytes / (long)this.frameSize > this.audioTimestampPoller.getFramePosition() || this.isPassthroughEncoding() && this.audioTrack.getPlayState() == 2 && this.audioTrack.getPlaybackHeadPosition() == 0);
   }

   public final boolean isInitialized() {
      return this.audioTrack != null;
   }

   /**
    * Below API 23, encodings 5 and 6 (AudioFormat.ENCODING_AC3 and ENCODING_E_AC3) count as
    * passthrough; from API 23 on it returns false.
    */
   public final boolean isPassthroughEncoding() {
      if (ReaderDefaults.sdkInt < 23) {
         int size = this.encoding;
         return size == 5 || size == 6;
      } else {
         return false;
      }
   }
}
