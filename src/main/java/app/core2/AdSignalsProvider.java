/*
 * Builds a click and signal delegate in the background and exposes it through the
 * ClickTrackingListener calls. The constructor reads feature flags, picks mode 1 or 2, and runs
 * run() on a pool thread or inline. run() stores an AdLoader in delegateRef or a NativeLoader in
 * asyncDelegateRef, then releases initLatch and drops context and config. Signal getters wait on
 * initLatch before reading the delegate, though getViewSignals waits only when AWAIT_SIGNALS is
 * set. Touch and deprecated reports that arrive before a delegate exists are queued in
 * pendingEvents and replayed by flushPending. currentDelegate picks which reference to read from
 * the effective mode.
 */
package app.core2;

import ads.client.Components;

import app.core.CallbackHolder2;

import app.ads.MainHandler;
import app.core.AdBootstrap;
import app.core.AdsLog;
import app.core.ClickTrackingListener;
import app.core.AdConstants;
import app.core.SdkVersionInfo;
import app.core.ErrorReporter;
import app.core.JarInfo;
import app.core.JarLoader;
import app.core.NativeLoader;
import app.core.ThirdPartyHelper;
import app.core.ThreadPools;

import android.app.Activity;
import android.content.Context;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;

import java.io.File;
import java.util.Iterator;
import java.util.Vector;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicReference;

public final class AdSignalsProvider implements Runnable, ClickTrackingListener {
  public final Context appContext;
  /**
   * Holds the NativeLoader built in run() when the effective mode is 2; it stays empty on the mode
   * 1 path.
   */
  public final AtomicReference asyncDelegateRef = new AtomicReference();
  /**
   * Cleared to null in run()'s finally block, so anything that reads it, such as loadDelegate,
   * only works before that point.
   */
  public Context context;
  /**
   * Also cleared at the end of run(); originalConfig keeps the same object reachable afterwards.
   */
  public SdkVersionInfo config;
  /**
   * Holds the AdLoader set by loadDelegate; currentDelegate reads it whenever the effective mode
   * is 1.
   */
  public final AtomicReference delegateRef = new AtomicReference();
  public final ExecutorService executor;
  public final ErrorReporter errorReporter;
  /**
   * Counted down exactly once, in run()'s finally block, so waiting getters are released even when
   * run() throws.
   */
  public final CountDownLatch initLatch = new CountDownLatch(1);
  /**
   * Either 1 or 2; run() may lower 2 to 1 when the native loader is not ready or fails with a
   * NullPointerException.
   */
  public int mode;
  public final SdkVersionInfo originalConfig;
  /**
   * Each entry is an Object[] of length 1 holding a MotionEvent, or of length 3 holding boxed ints
   * for reportDeprecated.
   */
  public final Vector pendingEvents = new Vector();
  public final boolean retryOnFailure;
  /**
   * Result of checkJarInstalled; when debugMode is on and this is false, the effective mode is
   * forced to 1.
   */
  public boolean signalsReady;
  public final boolean useSyncInit;
  public final boolean debugMode;

  public AdSignalsProvider(Context context, SdkVersionInfo dispatchInfo) {
    this.context = context;
    this.appContext = context;
    this.config = dispatchInfo;
    this.originalConfig = dispatchInfo;
    this.executor = Executors.newCachedThreadPool();
    this.useSyncInit = (boolean) Components.instance.thirdHelper.get(AdConstants.SYNC_INIT);
    ErrorReporter create = ErrorReporter.create(context, this.executor, useSyncInit);
    this.errorReporter = create;
    this.debugMode = (boolean) Components.instance.thirdHelper.get(
        AdConstants.DEBUG_MODE
    );
    this.retryOnFailure = (boolean) Components.instance.thirdHelper.get(
        AdConstants.RETRY_ON_FAILURE
    );
    if ((boolean) Components.instance.thirdHelper.get(AdConstants.USE_ASYNC_MODE)) {
      this.mode = 2;
    } else {
      this.mode = 1;
    }
    // The jar check runs here only when CHECK_JAR is off; otherwise run() performs it, so it
    // happens once either way.
    if (!(boolean) Components.instance.thirdHelper.get(AdConstants.CHECK_JAR)) {
      this.signalsReady = checkJarInstalled();
    }
    // With RUN_ASYNC set, setup always goes to the pool; otherwise it goes to the pool only from
    // the main thread and runs inline on any other thread.
    if ((boolean) Components.instance.thirdHelper.get(AdConstants.RUN_ASYNC)) {
      ThreadPools.cachedExecutor.execute(this);
      return;
    }
    ThirdPartyHelper settingsDecoder = Components.instance.thirdHelper;
    boolean onMainThread = Looper.myLooper() == Looper.getMainLooper();
    // Initialization is moved off the main thread.
    if (onMainThread) {
      ThreadPools.cachedExecutor.execute(this);
    } else {
      run();
    }
  }

  /**
   * Replays queued events in insertion order, choosing the call by array length, and ignores other
   * lengths. It does nothing until a delegate exists, and the queue is emptied only after a
   * replay.
   */
  public final void flushPending() {
    ClickTrackingListener currentDelegate = currentDelegate();
    if (this.pendingEvents.isEmpty() || currentDelegate == null) {
      return;
    }
    Iterator it = this.pendingEvents.iterator();
    while (it.hasNext()) {
      Object[] objArr = (Object[]) it.next();
      int length = objArr.length;
      if (length == 1) {
        currentDelegate.recordTouch((MotionEvent) objArr[0]);
      } else if (length == 3) {
        currentDelegate.reportDeprecated(
            ((Integer) objArr[0]).intValue(),
            ((Integer) objArr[1]).intValue(),
            ((Integer) objArr[2]).intValue()
        );
      }
    }
    this.pendingEvents.clear();
  }

  @Override // app.core.ClickTrackingListener
  public final void setClickableView(View view) {
    ClickTrackingListener currentDelegate = currentDelegate();
    if (currentDelegate != null) currentDelegate.setClickableView(view);
  }

  /**
   * Prefers the application context over the stored one, initializes AdBootstrap with the same
   * preRelease flag, and publishes a fresh AdLoader into delegateRef.
   */
  public final void loadDelegate(boolean preRelease) {
    String str = this.config.versionString;
    Context context = this.context;
    Context applicationContext = context.getApplicationContext();
    if (applicationContext != null) {
      context = applicationContext;
    }
    int i = AdLoader.VERSION;
    AdBootstrap.initialize(context, preRelease);
    this.delegateRef.set(new AdLoader(context, str, preRelease));
  }

  @Override // app.core.ClickTrackingListener
  public final void recordTouch(MotionEvent motionEvent) {
    ClickTrackingListener currentDelegate = currentDelegate();
    // Queued events are flushed before the new one is forwarded, so the delegate sees touches in
    // the order they happened.
    if (currentDelegate != null) {
      flushPending();
      currentDelegate.recordTouch(motionEvent);
    } else {
      this.pendingEvents.add(new Object[] {motionEvent});
    }
  }

  @Override // app.core.ClickTrackingListener
  public final String getViewSignals(Context context, View view, Activity activity) {
    boolean awaited;
    // Only with AWAIT_SIGNALS set does this call block on initLatch; an interrupt logs a warning
    // and leads to the empty-string result.
    if ((boolean) Components.instance.thirdHelper.get(AdConstants.AWAIT_SIGNALS)) {
      try {
        this.initLatch.await();
        awaited = true;
      } catch (InterruptedException e) {
        AdsLog.warnWithThrowable("Interrupted during GADSignals creation.", e);
        awaited = false;
      }
      if (awaited) {
        ClickTrackingListener currentDelegate = currentDelegate();
        if ((boolean) Components.instance.thirdHelper.get(AdConstants.LOG_CLICK)) {
          MainHandler mainHandler = ServiceLocator.INSTANCE.network;
          // Visibility is recorded with value 2 here, while getClickSignals uses 4.
          MainHandler.recordVisibility(view, 2);
        }
        if (currentDelegate != null) return currentDelegate.getViewSignals(context, view, activity);
      }
    } else {
      ClickTrackingListener currentDelegate2 = currentDelegate();
      if ((boolean) Components.instance.thirdHelper.get(AdConstants.LOG_CLICK)) {
        MainHandler mainHandler2 = ServiceLocator.INSTANCE.network;
        MainHandler.recordVisibility(view, 2);
      }
      if (currentDelegate2 != null) {
        return currentDelegate2.getViewSignals(context, view, activity);
      }
    }
    // An empty string means either that the wait was interrupted or that no delegate exists yet.
    return "";
  }

  @Override // app.core.ClickTrackingListener
  public final String getSignals(Context context) {
    boolean awaited;
    try {
      this.initLatch.await();
      awaited = true;
    } catch (InterruptedException e) {
      AdsLog.warnWithThrowable("Interrupted during GADSignals creation.", e);
      awaited = false;
    }
    if (awaited) {
      ClickTrackingListener currentDelegate = currentDelegate();
      if (currentDelegate != null) {
        flushPending();
        Context applicationContext = context.getApplicationContext();
        if (applicationContext != null) context = applicationContext;
        return currentDelegate.getSignals(context);
      }
    }
    return "";
  }

  /**
   * Under JarLoader.LOCK, looks up jar record 1 and checks its directory. It returns true only
   * when both pcam.jar and pcbc exist there, and logs a distinct event code for each outcome.
   */
  public final boolean checkJarInstalled() {
    Context context = this.context;
    ErrorReporter errorReporter = this.errorReporter;
    boolean installed = false;
    PlayerHost playerHost = new PlayerHost(0, this);
    JarLoader jarLoader = new JarLoader(
        this.context, CallbackHolder2.resolveId(context, errorReporter), playerHost,
        (boolean) Components.instance.thirdHelper.get(AdConstants.JAR_FLAG)
    );
    long currentTimeMillis = System.currentTimeMillis();
    synchronized (JarLoader.LOCK) {
      JarInfo findJar = jarLoader.findJar(1);
      if (findJar == null) {
        jarLoader.logEvent(4025, currentTimeMillis);
      } else {
        File jarDir = jarLoader.getJarDir(findJar.getDirName());
        if (!new File(jarDir, "pcam.jar").exists()) {
          jarLoader.logEvent(4026, currentTimeMillis);
        } else if (new File(jarDir, "pcbc").exists()) {
          jarLoader.logEvent(5019, currentTimeMillis);
          installed = true;
        } else {
          jarLoader.logEvent(4027, currentTimeMillis);
        }
      }
      return installed;
    }
  }

  @Override // app.core.ClickTrackingListener
  public final String getClickSignals(Context context, String str, View view, Activity activity) {
    boolean awaited;
    try {
      this.initLatch.await();
      awaited = true;
    } catch (InterruptedException e) {
      AdsLog.warnWithThrowable("Interrupted during GADSignals creation.", e);
      awaited = false;
    }
    if (awaited) {
      ClickTrackingListener currentDelegate = currentDelegate();
      if ((boolean) Components.instance.thirdHelper.get(AdConstants.LOG_CLICK)) {
        MainHandler mainHandler = ServiceLocator.INSTANCE.network;
        MainHandler.recordVisibility(view, 4);
      }
      if (currentDelegate != null) {
        flushPending();
        Context applicationContext = context.getApplicationContext();
        if (applicationContext != null) {
          context = applicationContext;
        }
        return currentDelegate.getClickSignals(context, str, view, activity);
      }
    }
    return "";
  }

  @Override // app.core.ClickTrackingListener
  public final void reportDeprecated(int i, int i2, int i3) {
    ClickTrackingListener currentDelegate = currentDelegate();
    if (currentDelegate != null) {
      flushPending();
      currentDelegate.reportDeprecated(i, i2, i3);
    } else {
      this.pendingEvents.add(new Object[] {Integer.valueOf(i), Integer.valueOf(i2), Integer.valueOf(i3)});
    }
  }

  @Override // java.lang.Runnable
  public final void run() {
    try {
      if ((boolean) Components.instance.thirdHelper.get(AdConstants.CHECK_JAR)) {
        this.signalsReady = checkJarInstalled();
      }
      boolean configPreRelease = this.config.preRelease;
      // preRelease is true only when the config asks for it and DISABLE_JAR_CHECK is off.
      boolean preRelease =
          !(boolean) Components.instance.thirdHelper.get(AdConstants.DISABLE_JAR_CHECK)
              && configPreRelease;
      // The effective mode is 1 whenever debugMode is on and the jar check failed. Example:
      // debugMode true, signalsReady false, mode 2 gives effective mode 1, so loadDelegate runs
      // and, because mode is still 2, ClientStarter is also queued.
      if ((this.debugMode && !this.signalsReady ? 1 : this.mode) == 1) {
        loadDelegate(preRelease);
        if (this.mode == 2) {
          this.executor.execute(new ClientStarter(this, preRelease));
        }
      } else {
        long currentTimeMillis = System.currentTimeMillis();
        try {
          String str = this.config.versionString;
          Context context = this.context;
          Context applicationContext = context.getApplicationContext();
          if (applicationContext != null) context = applicationContext;
          boolean syncInit = this.useSyncInit;
          NativeLoader n;
          // NativeLoader.create runs under the class lock, so concurrent providers create loaders
          // one at a time.
          synchronized (NativeLoader.class) {
            n = NativeLoader.create(str, context, Executors.newCachedThreadPool(), preRelease, syncInit);
          }
          this.asyncDelegateRef.set(n);
          if (this.retryOnFailure) {
            boolean ready;
            synchronized (n) {
              ready = n.ready;
            }
            // With retryOnFailure set, a loader that is not yet ready makes this provider fall
            // back to mode 1, so currentDelegate switches to delegateRef.
            if (!ready) {
              this.mode = 1;
              loadDelegate(preRelease);
            }
          }
        } catch (NullPointerException e) {
          this.mode = 1;
          loadDelegate(preRelease);
          // The elapsed milliseconds since the native attempt started are reported with code 2031.
          this.errorReporter.reportError(2031, System.currentTimeMillis() - currentTimeMillis, e);
        }
      }
    } finally {
      this.initLatch.countDown();
      this.context = null;
      this.config = null;
    }
  }

  public final ClickTrackingListener currentDelegate() {
    // Returns null until run() has stored the reference that matches the effective mode.
    return (ClickTrackingListener) ((this.debugMode && !this.signalsReady ? 1 : this.mode) == 2 ?
        this.asyncDelegateRef : this.delegateRef).get();
  }

  @Override // app.core.ClickTrackingListener
  public final String recordImpression(Context context, String str, View view) {
    return getClickSignals(context, str, view, null);
  }
}
