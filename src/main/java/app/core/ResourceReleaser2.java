/*
 * Cancelling asks the owner's current listener to exit, and does nothing when the owner has no
 * listener.
 */
package app.core;

public final class ResourceReleaser2 implements Interruptible {

  public final ClickListenerHolder owner;

  public ResourceReleaser2(ClickListenerHolder owner) {
    this.owner = owner;
  }

  @Override
  public final void cancel() {
    ClickListenerHolder holder = owner;

    if (holder.getListener() != null) {

      holder.getListener().onExit();
    }
  }
}
