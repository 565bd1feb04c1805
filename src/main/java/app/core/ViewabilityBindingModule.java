package app.core;

import java.util.Collections;
import java.util.Set;

/**
 * Binds the viewability tracker to the main executor, as a one-entry collection of a listener set.
 */
public final class ViewabilityBindingModule implements TypedSupplier {
    public final ValueProvider2 trackerProvider;

    public ViewabilityBindingModule(ValueProvider2 trackerProvider) {
        this.trackerProvider = trackerProvider;
    }

    @Override
    public final Object get() {
        Set bindings = Collections.singleton(new AdRequest(this.trackerProvider.get(), ThreadPools.mainExecutor));
        Checks.requireNonNullProvides(bindings);
        return bindings;
    }
}
