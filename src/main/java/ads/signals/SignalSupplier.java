/*
 * Builds a new SupplierResult on each get call, pairing the cached thread pool with the
 * ExecutorDependencies produced by the factory.
 */
package ads.signals;

import app.core.AdFormat2;
import app.core.CsiUtils;
import app.core.ExecutorDependencies;
import app.core.HpkeUtil;
import app.core.ServiceFactory15;
import app.core.ThreadPools;
import app.core.TypedSupplier;
import app.core.ValueProvider2;

public final class SignalSupplier implements TypedSupplier {
  public final ValueProvider2 sourceSupplier;
  public final ValueProvider2 executor;

  @Override
  public final Object get() {
    AdFormat2 executorSrc = ThreadPools.cachedExecutor;
    CsiUtils.requireNonNullProvides(executorSrc);
    // The constructor accepts only a ServiceFactory15, so this cast back to that type always
    // holds.
    ExecutorDependencies executorDep = ((ServiceFactory15) sourceSupplier).get();
    return new SupplierResult(executorSrc, executorDep);
  }

  public SignalSupplier(ServiceFactory15 sourceProvider) {
    this.executor = HpkeUtil.cipherProvider;
    this.sourceSupplier = sourceProvider;
  }
}
