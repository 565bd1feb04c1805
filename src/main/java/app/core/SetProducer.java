/*
 * Supplier whose kind selects what it builds from the source's value. Kind 0 wraps an event
 * observer and the default case wraps a request observer, each in an AdRequest on the main
 * executor. Kind 1 returns a one-element set holding such a request for a load observer, checked
 * by requireNonNullProvides.
 */
package app.core;

import java.util.Collections;
import java.util.Set;

public final class SetProducer implements TypedSupplier {
   public final int kind;
   public final Object argument;
   public final ValueProvider2 source;

   public SetProducer(Object argument, ValueProvider2 source, int kind) {
      this.kind = kind;
      this.argument = argument;
      this.source = source;
   }

   @Override
   public final Object get() {
      switch(this.kind) {
      case 0:
         AdEventObserver eventObserver = (AdEventObserver)this.source.get();
         return new AdRequest(eventObserver, ThreadPools.mainExecutor);
      case 1:
         AdLoadObserver loadObserver = (AdLoadObserver)this.source.get();
         AdFormat2 executor = ThreadPools.mainExecutor;
         Set set = Collections.singleton(new AdRequest(loadObserver, executor));
         CsiUtils.requireNonNullProvides(set);
         return set;
      default:
         AdRequestObserver requestObserver = (AdRequestObserver)this.source.get();
         return new AdRequest(requestObserver, ThreadPools.mainExecutor);
      }
   }
}
