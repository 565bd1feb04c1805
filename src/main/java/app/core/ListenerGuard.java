/*
 * Reacts to visibility and close events. It closes the tracker sink at most once and dispatches an
 * IMPRESSION event at most once, each guarded by its own AtomicBoolean. When impressionType is 1,
 * the first visible event closes the sink and onClose does nothing; otherwise only onClose closes
 * it.
 */
package app.core;

import java.util.concurrent.atomic.AtomicBoolean;

public final class ListenerGuard implements ListenerCore, ViewEventSink {
  public final RequestSpec config;
  public final TrackerType sink;
  public final EmptyFlagSet lock;
  public final AtomicBoolean closedOnce = new AtomicBoolean();
  public final AtomicBoolean notifiedOnce = new AtomicBoolean();

  public ListenerGuard(RequestSpec config, TrackerType sink, EmptyFlagSet lock) {
    this.config = config;
    this.sink = sink;
    this.lock = lock;
  }

  @Override
  public final void onVisibilityChanged(EventPayload event) {
    if (config.impressionType == 1) {
      if ((event.visible) && (closedOnce.compareAndSet(false, true))) {
        sink.close();
      }
    }

    // The impression is sent on the first visible event whatever the impression type, and the
    // dispatch holds the lock object's monitor.
    if ((event.visible) && (notifiedOnce.compareAndSet(false, true))) {
      TagSetBase ancillary = lock;
      synchronized (ancillary) {
        ancillary.dispatch(Timeline.IMPRESSION);
      }
    }
  }

  @Override
  public final synchronized void onClose() {
    if (config.impressionType == 1) {
      return;
    }
    if (closedOnce.compareAndSet(false, true)) {
      sink.close();
    }
  }
}
