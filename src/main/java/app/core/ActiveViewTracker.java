/*
 * Tracks an ad view's visibility and lifecycle state in a shared PendingRequest and sends it as
 * JSON each time that state changes. Lifecycle and overlay callbacks update fields of state under
 * the object lock and then call sendActiveViewUpdate. That method sends nothing until cancel has
 * set attached, and nothing once paused is set. cancel chains "/updateActiveView" and
 * "/untrackActiveViewUnit" handler tasks of kind 1 onto the CodecHolder future; registerUnits
 * removes those handlers from every listener and chains the same paths with kind 0. Each update
 * goes to every view listener on the executor and through the sender's future on the main
 * executor.
 */
package app.core;

import android.content.Context;

import java.lang.ref.WeakReference;
import java.nio.charset.Charset;
import java.util.HashSet;
import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicBoolean;

import javax.annotation.concurrent.GuardedBy;

import org.json.JSONObject;

import app.ads.HandlerTasks;
import app.events.OverlayListener;
import app.sdk.SdkLog;
import app.time.Clock;

public final class ActiveViewTracker implements ViewEventListener, LifecycleEventListener, OverlayListener, Interruptible {
  /**
   * Serialized by jsonBuilder on every update; every method in this class that writes it is
   * synchronized, matching the GuardedBy annotation.
   */
  @GuardedBy("this") public final PendingRequest state;

  public final Executor executor;
  public final HashSet viewListeners;
  public final Clock timeSource;
  /**
   * Starts false and is flipped once, by cancel; sendActiveViewUpdate drops every update while it
   * is false.
   */
  public final AtomicBoolean attached;
  public final JsonBuilder jsonBuilder;
  public final ActiveViewHandlers viewState;
  public final AsyncMapper sender;
  /**
   * Set by onDestroy and when viewRef is cleared, and reset nowhere after the constructor, so once
   * true no further update is ever sent.
   */
  public boolean paused;
  public WeakReference viewRef;

  public ActiveViewTracker(CodecHolder messenger, JsonBuilder jsonBuilder, Executor executor, ActiveViewHandlers activeViewStates, Clock timeSource) {
    this.viewListeners = new HashSet<>();
    this.attached = new AtomicBoolean(false);
    this.state = new PendingRequest();
    this.paused = false;
    this.viewRef = new WeakReference<>(this);
    this.viewState = activeViewStates;
    Charset charset_READ = TextEncoding.CHARSET;
    // prepare runs before future is read, so sender wraps the future as it stands after
    // preparation.
    messenger.prepare();
    this.sender = new AsyncMapper(messenger.future);
    this.jsonBuilder = jsonBuilder;
    this.executor = executor;
    this.timeSource = timeSource;
  }

  /**
   * These four callbacks leave state untouched and send nothing; only the callbacks further down
   * change state.
   */
  @Override
  public final void onReady() {
  }

  @Override
  public final void onAttached() {
  }

  @Override
  public final void onDetached() {
  }

  @Override
  public final void onStateChanged(int state) {
  }

  @Override
  public final synchronized void setView(EventPayload view) {
    // Stores the whole payload and copies its visible flag into loaded, so the next JSON reflects
    // both.
    this.state.error = view;
    this.state.loaded = view.visible;
    this.sendActiveViewUpdate();
  }

  @Override
  public final synchronized void onPause(Context context) {
    // Pausing and hiding set failed, while resuming and showing clear it; each change is sent at
    // once, so the JSON follows whichever of these events came last.
    this.state.failed = true;
    this.sendActiveViewUpdate();
  }

  @Override
  public final synchronized void onDestroy(Context context) {
    // The cleared token is sent before registerUnits runs and paused is set, because
    // sendActiveViewUpdate returns without sending once paused is true.
    this.state.token = "";
    this.sendActiveViewUpdate();
    this.registerUnits();
    this.paused = true;
  }

  @Override
  public final synchronized void cancel() {
    // compareAndSet lets only the first call chain the handler tasks, link the tracker and send;
    // every later call does nothing.
    if (this.attached.compareAndSet(false, true)) {
      ActiveViewHandlers activeViewStates = this.viewState;
      CodecHolder activeViewJsBuilder = activeViewStates.jsonBuilder;
      UpdateActiveViewHandler updateActiveViewHandler = activeViewStates.sender;
      activeViewJsBuilder.prepare();
      AdRef forJs = activeViewJsBuilder.future;
      HandlerTasks updateActiveViewTask = new HandlerTasks(1, "/updateActiveView", updateActiveViewHandler);
      AdFormat2 mainExecutor = ThreadPools.mainExecutor;
      // future is replaced by the transformed one, so the next task chained on this holder runs
      // after this one instead of branching from the older future.
      activeViewJsBuilder.future = AdResolver.transform(forJs, updateActiveViewTask, mainExecutor);

      CodecHolder jsBuilder = activeViewStates.jsonBuilder;
      UntrackActiveViewUnitHandler untrackActiveViewUnitHandler = activeViewStates.untrackHandler;
      jsBuilder.prepare();
      jsBuilder.future = AdResolver.transform(jsBuilder.future,
          new HandlerTasks(1, "/untrackActiveViewUnit", untrackActiveViewUnitHandler), mainExecutor);
      // Links the handlers' holder back to this tracker before the first update is sent.
      activeViewStates.tracker = this;
      this.sendActiveViewUpdate();
    }
  }

  public final synchronized void sendActiveViewUpdate() {
    // the tracker is no longer referenced: drop the handlers and stop updating
    if (this.viewRef.get() == null) {
      this.registerUnits();
      this.paused = true;
      return;
    }
    if (!this.paused && this.attached.get()) {
      try {
        // Restamped from the monotonic clock on each send, so every JSON carries the time it was
        // built.
        this.state.timestampMillis = this.timeSource.getMonotonicTimeMillis();
        JSONObject activeViewJSON = this.jsonBuilder.build(this.state);

        for (ClickListenerHolder viewSignalListener : (HashSet<ClickListenerHolder>) this.viewListeners) {
          // Each listener gets its own task on the executor, all sharing one JSONObject.
          this.executor.execute(new EventRunnable2(1, viewSignalListener, activeViewJSON));
        }

        AsyncMapper sender = this.sender;
        AdRef future = sender.future;
        UpdateTask updateTask = new UpdateTask(sender, activeViewJSON);
        AdFormat2 mainExecutor = ThreadPools.mainExecutor;
        // The transformed future is not stored back into sender.future, so every update chains off
        // the same base future; UpdateCallback observes each outcome on the main executor.
        AdResolver.addCallback(AdResolver.transform(future, updateTask, mainExecutor), new UpdateCallback(), mainExecutor);

      } catch (Exception e) {
        // The exception is logged and swallowed, so the lifecycle callback that triggered the send
        // does not see it.
        SdkLog.log("Failed to call ActiveViewJS", e);
      }
    }
  }

  /**
   * Not synchronized itself; in this class it is called only from synchronized methods. Unlike
   * cancel, it chains onto the jsonBuilder future without calling prepare first.
   */
  public final void registerUnits() {
    for (ClickListenerHolder viewSignalListener : (HashSet<ClickListenerHolder>) this.viewListeners) {
      ActiveViewHandlers handlers = this.viewState;
      viewSignalListener.removeHandler("/updateActiveView", handlers.sender);
      viewSignalListener.removeHandler("/untrackActiveViewUnit", handlers.untrackHandler);
    }
    ActiveViewHandlers activeViewStates = this.viewState;
    CodecHolder activeViewJsBuilder = activeViewStates.jsonBuilder;
    UpdateActiveViewHandler updateActiveViewHandler = activeViewStates.sender;
    AdRef forJs = activeViewJsBuilder.future;
    HandlerTasks updateActiveViewListenerImpl = new HandlerTasks(0, "/updateActiveView", updateActiveViewHandler);
    AdFormat2 mainExecutor = ThreadPools.mainExecutor;
    activeViewJsBuilder.future = AdResolver.transform(forJs, updateActiveViewListenerImpl, mainExecutor);

    CodecHolder jsBuilder = activeViewStates.jsonBuilder;
    UntrackActiveViewUnitHandler untrackActiveViewUnitHandler = activeViewStates.untrackHandler;
    AdRef forJs2 = jsBuilder.future;
    HandlerTasks untrackActiveViewUnitListenerImpl = new HandlerTasks(0, "/untrackActiveViewUnit", untrackActiveViewUnitHandler);
    jsBuilder.future = AdResolver.transform(forJs2, untrackActiveViewUnitListenerImpl, mainExecutor);
  }

  @Override
  public final synchronized void onResume(Context context) {
    this.state.failed = false;
    this.sendActiveViewUpdate();
  }

  @Override
  public final synchronized void onShown() {
    this.state.failed = false;
    this.sendActiveViewUpdate();
  }

  @Override
  public final synchronized void onHidden() {
    this.state.failed = true;
    this.sendActiveViewUpdate();
  }
}
