/*
 * Decides, from buffered duration in microseconds and the bytes held by a shared allocator,
 * whether loading should continue and whether enough is buffered. registerTypes sets the byte
 * target from the selected tracks, and compareAndSetFloat applies low and high thresholds with
 * hysteresis kept in lowBuffer. onCreate and onResume also reset the allocator's target to zero,
 * while onPause leaves it as is.
 */
package app.core;

public final class BandwidthMeter implements NativeBridge {
  public final BufferAllocator slidingWindow = new BufferAllocator();

  public int targetSize;
  public boolean lowBuffer;
  public long bufferLowUs = 15000000;
  public long bufferHighUs = 30000000;
  public long minBufferUs = 2500000;
  public long backBufferUs = 5000000;

  @Override
  public final void onCreate() {
    targetSize = 0;
    lowBuffer = false;
    synchronized (slidingWindow) {
      slidingWindow.setTargetSize(0);
    }
  }

  @Override
  public final void registerTypes(TrackRenderer[] renderers, TrackSelection2[] trackSelections) {
    targetSize = 0;
    for (int i = 0; i < 2; i++) {
      if (trackSelections[i] != null) {
        // Only indices 0 and 1 are read, so both arrays need at least two entries; track type 1
        // adds 13107200 and any other type 131072000, so one of each gives 144179200.
        targetSize += renderers[i].trackType != 1 ? 131072000 : 13107200;
      }
    }
    slidingWindow.setTargetSize(targetSize);
  }

  @Override
  public final void onPause() {
    targetSize = 0;
    lowBuffer = false;
  }

  @Override
  public final void onDestroy() {
  }

  @Override
  public final boolean updateFloatState(long currentBufferedDurationUs, float mediaClockPlaybackSpeed, boolean isRebuffering, long targetLiveOffsetUs) {
    // Rebuffering raises the bar to backBufferUs: 3000000 buffered passes against 2500000 but
    // fails against 5000000. A bar of zero or less always passes.
    long minBufferUs = isRebuffering ? backBufferUs : this.minBufferUs;
    return minBufferUs <= 0 || currentBufferedDurationUs >= minBufferUs;
  }

  @Override
  public final long getLongValue() {
    return 0;
  }

  @Override
  public final boolean compareAndSetFloat(long bufferedDurationUs, float mediaClockPlaybackSpeed) {
    int bufferState;
    // Both comparisons are strict, so exactly 30000000 or 15000000 gives the middle state 1.
    if (bufferedDurationUs > bufferHighUs) {
      bufferState = 0;
    } else if (bufferedDurationUs < bufferLowUs) {
      bufferState = 2;
    } else {
      bufferState = 1;
    }
    int currentSize;
    synchronized (slidingWindow) {
      // trimOffset is scaled by 65536 so it can be compared with the byte target.
      currentSize = slidingWindow.trimOffset * 65536;
    }
    int target = targetSize;
    boolean shouldLoad = false;
    // Between the marks, loading goes on only if the last call loaded and the allocator is under
    // target. So a buffer rising from below keeps filling, while one falling from above waits for
    // the low mark.
    if (bufferState == 2 || (bufferState == 1 && lowBuffer && currentSize < target)) {
      shouldLoad = true;
    }
    lowBuffer = shouldLoad;
    return shouldLoad;
  }

  @Override
  public final void onResume() {
    targetSize = 0;
    lowBuffer = false;
    synchronized (slidingWindow) {
      slidingWindow.setTargetSize(0);
    }
  }

  @Override
  public final BufferAllocator getHandle() {
    return slidingWindow;
  }
}
