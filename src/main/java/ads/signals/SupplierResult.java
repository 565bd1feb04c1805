package ads.signals;

import app.core.AdFormat2;
import app.core.ExecutorDependencies;

/**
 * The executor and the dependencies a signal source runs with.
 */
public final class SupplierResult {
    public final AdFormat2 executor;
    public final ExecutorDependencies dependencies;

    public SupplierResult(AdFormat2 executor, ExecutorDependencies dependencies) {
        this.executor = executor;
        this.dependencies = dependencies;
    }
}
