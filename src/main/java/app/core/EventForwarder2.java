/*
 * Forwards an event only when EventOwner.shouldForward approves its params, by queueing a
 * DispatchTask2 with code 2 on the owner's executor.
 */
package app.core;

import java.util.Map;

public final class EventForwarder2 implements ClickListener {
  public EventForwarder2(EventOwner owner) {
    this.owner = owner;
  }

  @Override
  public final void onEvent(Object object, Map params) {
    if (!EventOwner.shouldForward(owner, params)) {
      return;
    }
    owner.executor.execute(new DispatchTask2(2, this));
  }

  public final EventOwner owner;
}
