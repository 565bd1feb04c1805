/*
 * Collects asynchronous MediaCodec callbacks into queues that another thread can drain. Input
 * buffer indexes go to inputQueue. Output buffer indexes go to outputQueue, with their BufferInfo
 * in outputInfos. Each format change is queued as the marker -2, with its format in outputFormats,
 * so markers and formats stay in the same order. Every callback changes this state only while
 * holding lock.
 */
package app.core;

import android.media.MediaCodec;
import android.media.MediaFormat;
import android.os.Handler;
import android.os.HandlerThread;

import java.util.ArrayDeque;

public final class CodecCallback extends MediaCodec.Callback {
   public final HandlerThread callbackThread;
   public Handler handler;
   public final Object lock;
   public final IntQueue inputQueue;
   public final IntQueue outputQueue;
   public final ArrayDeque outputInfos;
   public final ArrayDeque outputFormats;
   /**
    * Format waiting to be queued ahead of the next output buffer; null when nothing is pending.
    */
   public MediaFormat pendingFormat;
   public MediaFormat outputFormat;
   public boolean flushed;
   public MediaCodec.CodecException codecError;
   public long presentationTimeUs;
   public IllegalStateException pendingError;

   public CodecCallback(HandlerThread callbackThread) {
      this.lock = new Object();
      this.callbackThread = callbackThread;
      this.inputQueue = new IntQueue();
      this.outputQueue = new IntQueue();
      this.outputInfos = new ArrayDeque();
      this.outputFormats = new ArrayDeque();
   }

   public final void reset() {
      if (!this.outputFormats.isEmpty()) {
         // Keeps the newest queued format so that, after the queues are emptied, the next output
         // buffer is again preceded by a -2 marker and that format.
         this.pendingFormat = (MediaFormat)this.outputFormats.getLast();
      }

      // Head 0, tail -1 and size 0 mark each queue as empty.
      this.inputQueue.headIndex = 0;
      this.inputQueue.tailIndex = -1;
      this.inputQueue.size = 0;
      this.outputQueue.headIndex = 0;
      this.outputQueue.tailIndex = -1;
      this.outputQueue.size = 0;
      this.outputInfos.clear();
      this.outputFormats.clear();
      this.codecError = null;
   }

   @Override
   public final void onError(MediaCodec codec, MediaCodec.CodecException error) {
      synchronized(this.lock) {
         this.codecError = error;
      }
   }

   @Override
   public final void onInputBufferAvailable(MediaCodec codec, int index) {
      synchronized(this.lock) {
         this.inputQueue.add(index);
      }
   }

   @Override
   public final void onOutputBufferAvailable(MediaCodec codec, int index, MediaCodec.BufferInfo info) {
      synchronized(this.lock) {
         MediaFormat format = this.pendingFormat;
         if (format != null) {
            // A pending format is queued ahead of this buffer, so a reader sees the format change
            // before the data that uses it.
            this.outputQueue.add(-2);
            this.outputFormats.add(format);
            this.pendingFormat = null;
         }

         this.outputQueue.add(index);
         this.outputInfos.add(info);
      }
   }

   @Override
   public final void onOutputFormatChanged(MediaCodec codec, MediaFormat format) {
      synchronized(this.lock) {
         this.outputQueue.add(-2);
         this.outputFormats.add(format);
         this.pendingFormat = null;
      }
   }
}
