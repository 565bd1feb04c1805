/*
 * On each get, builds a one-element set from the reporter source and the shared cached executor,
 * and checks both through requireNonNullProvides.
 */
package app.core;

import java.util.Set;

public final class SetProvider2 implements TypedSupplier {
  public final ValueProvider2 source;

  public SetProvider2(ValueProvider2 source) {
    this.source = source;
  }

  @Override
  public final Object get() {
    AdEventReporter reporter = (AdEventReporter) source.get();

    AdFormat2 executor = ThreadPools.cachedExecutor;
    CsiUtils.requireNonNullProvides(executor);
    Set set = KeyResolver.singletonSetOf(reporter, executor);
    CsiUtils.requireNonNullProvides(set);
    return set;
  }
}
