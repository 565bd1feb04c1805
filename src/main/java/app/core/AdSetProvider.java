/*
 * Resolves a Set through KeyResolver from the AdSource given by the provider and from
 * ThreadPools.cachedExecutor. Preconditions checks both the executor and the result for null
 * before the set is returned.
 */
package app.core;

import java.util.Set;

public final class AdSetProvider implements TypedSupplier {

  public final ValueProvider2 mSource;

  @Override
  public final Object get() {
    AdSource adSource = (AdSource) mSource.get();
    AdFormat2 instrumented = ThreadPools.cachedExecutor;

    Preconditions.requireNonNullProvides(instrumented);
    Set resolved = KeyResolver.resolveSet(adSource, instrumented);
    Preconditions.requireNonNullProvides(resolved);
    return resolved;
  }

  public AdSetProvider(ValueProvider2 provider) {
    this.mSource = provider;
  }
}
