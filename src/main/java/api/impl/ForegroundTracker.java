/*
 * Tracks whether the app is in the background from lifecycle and memory callbacks, through a
 * single shared instance. A UI-hidden trim moves mInBackground from false to true and notifies
 * listeners with true. A created or resumed activity moves it back and notifies with false.
 * Compare-and-set lets only one caller win each transition, so each change notifies once even
 * across threads.
 */
package api.impl;

import android.app.Activity;
import android.app.Application;
import android.content.ComponentCallbacks2;
import android.content.res.Configuration;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.concurrent.atomic.AtomicBoolean;

import javax.annotation.concurrent.GuardedBy;

/**
 * A utility class for tracking whether the app is in the foreground or background.
 */
public final class ForegroundTracker
    implements Application.ActivityLifecycleCallbacks, ComponentCallbacks2 {

  public static final ForegroundTracker INSTANCE = new ForegroundTracker();
  /**
   * Starts false, so the app counts as foreground until the first UI-hidden trim.
   */
  public final AtomicBoolean mInBackground = new AtomicBoolean();
  public final AtomicBoolean mHasActivity = new AtomicBoolean();
  @GuardedBy("sInstance")
  public final ArrayList<Listener> mListeners = new ArrayList<Listener>();
  @GuardedBy("sInstance")
  public boolean mNotifyPending = false;

  /** An interface for listeners who cares about in-background events. */
  public interface Listener {

    /** Called when the application's in-background state changed. */
    void onForegroundChanged(boolean inBackground);
  }

  /**
   * Listeners run synchronously on the caller's thread while the INSTANCE monitor is held. A
   * listener that throws stops the rest and passes the exception to the caller.
   */
  public void notifyListeners(final boolean inBackground) {
    synchronized (INSTANCE) {
      for (Listener listener : mListeners) {
        listener.onForegroundChanged(inBackground);
      }
    }
  }
  /** {@inheritDoc} */
  @Override
  public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    // Only a change from true to false notifies, so a further activity created while in the
    // foreground sends nothing.
    boolean wasBackground = mInBackground.compareAndSet(true, false);
    mHasActivity.set(true);

    if (wasBackground) {
      notifyListeners(false);
    }
  }

  /** {@inheritDoc} */
  @Override
  public void onActivityDestroyed(Activity activity) {
  }

  /** {@inheritDoc} */
  @Override
  public void onActivityPaused(Activity activity) {
  }

  /** {@inheritDoc} */
  @Override
  public void onActivityResumed(Activity activity) {
    boolean wasBackground = mInBackground.compareAndSet(true, false);
    mHasActivity.set(true);

    if (wasBackground) {
      notifyListeners(false);
    }
  }

  /** {@inheritDoc} */
  @Override
  public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
  }

  /** {@inheritDoc} */
  @Override
  public void onActivityStarted(Activity activity) {
  }

  /** {@inheritDoc} */
  @Override
  public void onActivityStopped(Activity activity) {
  }

  /** {@inheritDoc} */
  @Override
  public void onConfigurationChanged(Configuration newConfig) {
  }

  /** {@inheritDoc} */
  @Override
  public void onLowMemory() {
  }

  /** {@inheritDoc} */
  @Override
  public void onTrimMemory(int level) {
    // Other trim levels are ignored, and a repeated UI-hidden trim while already in the background
    // does not notify again.
    if (level == TRIM_MEMORY_UI_HIDDEN && mInBackground.compareAndSet(false, true)) {
      mHasActivity.set(true);
      notifyListeners(true);
    }
  }
}
