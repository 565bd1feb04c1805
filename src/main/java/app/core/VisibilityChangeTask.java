package app.core;

/** Delivers a window visibility change to the listener of a {@link VisibilityOwner}. */
public final class VisibilityChangeTask implements Runnable {
  public final VisibilityOwner owner;
  public final int visibility;

  public VisibilityChangeTask(VisibilityOwner owner, int visibility) {
    this.owner = owner;
    this.visibility = visibility;
  }

  @Override
  public void run() {
    VisibilityOwner owner = this.owner;
    int visibility = this.visibility;
    // The listener is read when the task runs. If none is attached, the change is dropped. The
    // listener must be a VisibilityListenerImpl.
    WindowVisibilityListener listener = owner.listener;
    if (listener != null) {
      ((VisibilityListenerImpl) listener).onWindowVisibilityChanged(visibility);
    }
  }
}
