package app.core;

import java.util.Set;

/**
 * Adds nothing to TagSetBase beyond its constructor.
 */
public final class ObserverSetBase extends TagSetBase {
   public ObserverSetBase(Set set) {
      super(set);
   }
}
