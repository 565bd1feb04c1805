package app.core;

public final class VisibilityDispatch implements Runnable {
  public final VisibilityHost owner;
  public final int visibility;

  public VisibilityDispatch(VisibilityHost visibilityHost, int i) {
    owner = visibilityHost;
    visibility = i;
  }

  @Override
  public final void run() {
    VisibilityHost host = owner;
    int i = visibility;
    // The listener is read when run executes, not when queued. If it is null, dispatch is skipped.
    WindowVisibilityListener listener = host.listener;
    if (listener != null) {
      ((VisibilityListenerImpl) listener).onWindowVisibilityChanged(i);
    }
  }
}
