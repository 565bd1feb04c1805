package app.core;

import ads.client.Components;
import javax.annotation.concurrent.GuardedBy;

/**
 * Tracks a refresh state. State 3 falls back to state 1 once the configured timeout has passed
 * since it was entered.
 */
public final class RefreshStateMachine {
  public final Object lock = new Object();

  /** The current state. */
  @GuardedBy("lock")
  public volatile int state = 1;

  /** Stores the time of the most recent transition into state 3. */
  public volatile long stateChangedAt = 0;

  public final Clock clock;

  public RefreshStateMachine(Clock clock) {
    this.clock = clock;
  }

  /**
   * Moves the state machine from <code>oldState</code> into <code>newState</code>.
   *
   * If the current state is not <code>oldState</code>, then the request is ignored.
   */
  public final void transition(int oldState, int newState) {
    // Expiring a stale state 3 first lets a transition that expects state 1 succeed once the
    // timeout has passed.
    checkTimeout();

    // The time is read before taking the lock, so the stored stamp can slightly precede the actual
    // transition.
    long currentTime = clock.now();
    synchronized (lock) {
      if (state != oldState) {
        return;
      }
      state = newState;
      if (state == 3) {
        stateChangedAt = currentTime;
      }
    }
  }

  /** Checks the timeout and resets the state if it's reached. */
  public final void checkTimeout() {
    long currentTime = clock.now();

    synchronized (lock) {
      if (state == 3) {
        // The timeout is read from the flag on each check, so a changed value also applies to a
        // state 3 already entered. For example, a state entered at 1000 with a timeout of 500
        // returns to 1 from 1500 on.
        long estimateAt = stateChangedAt + (Long) Components.instance.thirdHelper.get(AdConstants.REFRESH_TIMEOUT_FLAG);
        if (estimateAt <= currentTime) {
          state = 1;
        }
      }
    }
  }
}
