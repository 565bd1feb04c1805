/*
 * Tracks the timestamp state of an AudioTrack through numbered states. setState records a state
 * and picks the timeout that goes with it. Entering the initializing state also resets the sample
 * and timestamp bookkeeping. The constructor enters that state so startTime is set from the
 * beginning.
 */
package app.core;

import android.media.AudioTrack;

public final class AudioTimestampTracker {
  private static final int STATE_INITIALIZING = 0;
  private static final int STATE_TIMESTAMP = 1;
  private static final int STATE_TIMESTAMP_ADVANCING = 2;
  private static final int STATE_NO_TIMESTAMP = 3;
  public final AudioPositionTracker positionTracker;
  public int state;
  public long startTime;

  public long lastSampleTime;

  public long lastTimestamp;

  public long timeout;

  public AudioTimestampTracker(AudioTrack audioTrack) {
    int i = ReaderDefaults.BUFFER_SIZE;
    positionTracker = new AudioPositionTracker(audioTrack);
    setState(0);
  }

  public final void setState(int state) {
    this.state = state;
    // The initializing and timestamp states use 10000 and the two later states use 10000000, while
    // any other number falls back to 500000; for example, setState(3) leaves timeout at 10000000.
    long timeout = 10000;
    switch (state) {
      case STATE_INITIALIZING:
        lastSampleTime = 0;
        lastTimestamp = -1;
        // startTime is in microseconds, from System.nanoTime divided by 1000, and lastTimestamp of
        // -1 marks that none has been seen yet.
        startTime = System.nanoTime() / 1000;
        timeout = 10000;
        break;
      case STATE_TIMESTAMP:
        timeout = 10000;
        break;
      case STATE_TIMESTAMP_ADVANCING:
      case STATE_NO_TIMESTAMP:
        timeout = 10000000;
        break;
      default:
        timeout = 500000;
        break;
    }
    this.timeout = timeout;
  }
}
