/*
 * Keeps a registry and a holder, and builds single-element immutable sets, each wrapping the given
 * tracker in a new AdRequest bound to ThreadPools.mainExecutor.
 */
package app.core;

import java.util.Collections;
import java.util.Set;

public class SubscriptionFactory {
  public final ContextInitializer registry;
  public final ClickListenerHolder scheduler;
  /** The view the subscriptions are shown in: the same holder as scheduler. */
  public final ClickListenerHolder activeView;

  public SubscriptionFactory(ContextInitializer registry,
      ClickListenerHolder scheduler) {
    this.registry = registry;
    this.scheduler = scheduler;
    this.activeView = scheduler;
  }

  public Set pendingSubscriptions(ScreenImpressionTracker pendingFragment) {
    return Collections
        .singleton(new AdRequest(pendingFragment, ThreadPools.mainExecutor));
  }

  /**
   * Builds exactly what pendingSubscriptions builds, with a new AdRequest on each call.
   */
  public Set activeSubscriptions(ScreenImpressionTracker activeFragment) {
    return Collections
        .singleton(new AdRequest(activeFragment, ThreadPools.mainExecutor));
  }
}
