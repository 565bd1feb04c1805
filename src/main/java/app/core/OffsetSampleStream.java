/*
 * Wraps a SampleStream and shifts its time base by offsetUs. Timestamps read from upstream move
 * forward by the offset, skip targets move back by it, and every other call passes straight
 * through.
 */
package app.core;

import java.io.IOException;

import api.impl.ListenerHolder;

public final class OffsetSampleStream implements SampleStream {
   public final long offsetUs;
   public final SampleStream upstream;

   public OffsetSampleStream(SampleStream upstream, long offsetUs) {
      this.upstream = upstream;
      this.offsetUs = offsetUs;
   }

   @Override
   public final boolean isReady() {
      return this.upstream.isReady();
   }

   @Override
   public final void maybeThrowError() throws IOException {
      this.upstream.maybeThrowError();
   }

   @Override
   public final int readData(ListenerHolder holder, SampleHolder buffer, int flags) {
      int result = this.upstream.readData(holder, buffer, flags);
      // Only a -4 result carries a filled buffer, so only then is the time adjusted; it is clamped
      // at zero, so offset -500 with timeUs 300 gives 0.
      if(result == -4) {
         long timeUs = buffer.timeUs;
         buffer.timeUs = Math.max(0L, this.offsetUs + timeUs);
         return -4;
      } else {
         return result;
      }
   }

   @Override
   public final int skipData(long positionUs) {
      // Converts back to upstream time: with offset 200, skipping to 1000 asks upstream for 800.
      return this.upstream.skipData(positionUs - this.offsetUs);
   }
}
