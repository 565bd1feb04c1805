/*
 * Runnable that passes the stored visibility value to the owner's window visibility listener, if
 * one is set.
 */
package app.core;

public final class VisibilityDispatch implements Runnable {
  public final VisibilityOwner owner;
  public final int visibility;

  public VisibilityDispatch(VisibilityOwner visibilityHost, int i) {
    owner = visibilityHost;
    visibility = i;
  }

  @Override
  public final void run() {
    VisibilityOwner host = owner;
    int i = visibility;
    // The listener is read at run time, not at construction, so a change made after posting is
    // honoured. It must be a VisibilityListenerImpl.
    WindowVisibilityListener listener = host.listener;
    if (listener != null) {
      ((VisibilityListenerImpl) listener).onWindowVisibilityChanged(i);
    }
  }
}
