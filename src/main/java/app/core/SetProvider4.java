/*
 * Provides a set chosen by kind. Kind 0 wraps the ListenerGuard from the provider in an AdRequest
 * on the main executor and returns it as a one-element immutable set. Any other kind asks the
 * source, used as a SubscriptionFactory, for the pending subscriptions of the tracker from the
 * provider.
 */
package app.core;

import java.util.Collections;
import java.util.Set;

public final class SetProvider4 implements FactorySource {
  public final int kind;
  public final Object source;
  public final ValueProvider2 provider;

  public SetProvider4(Object source, ValueProvider2 provider, int kind) {
    this.kind = kind;
    this.source = source;
    this.provider = provider;
  }

  @Override
  public final Object get() {
    switch (kind) {
      case 0:
        {
          ListenerGuard listener = (ListenerGuard) provider.get();
          Set set = Collections.singleton(new AdRequest(listener, ThreadPools.mainExecutor));
          Preconditions.requireNonNullProvides(set);
          return set;
        }
      default:
        {
          Set set = ((SubscriptionFactory) source).pendingSubscriptions((ScreenImpressionTracker) provider.get());
          Preconditions.requireNonNullProvides(set);
          return set;
        }
    }
  }
}
