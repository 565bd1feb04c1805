package app.core;

import java.util.Set;

/**
 * A listener set; notify hands an event to all its listeners.
 */
public final class ObserverSetBase extends TagSetBase {
   public ObserverSetBase(Set set) {
      super(set);
   }

   /** Hands the event to every listener of the set on its executor. */
   public final void notify(Callback event) {
      dispatch(event);
   }
}
