package app.core;

import android.content.Context;
import android.view.ViewGroup;

/**
 * Builds a new ViewHierarchyTask on every get().
 */
public final class ControllerFactory implements TypedSupplier {
    public final ValueProvider2 mainProvider;
    public final ValueProvider2 contextProvider;
    public final ValueProvider2 settingsProvider;
    public final ValueProvider2 parentProvider;

    @Override
    public final Object get() {
        AdFormat2 mainExecutor = (AdFormat2) mainProvider.get();
        AdFormat2 cachedExecutor = ThreadPools.cachedExecutor;
        // The shared cached executor is checked before it is handed to the task.
        CsiUtils.requireNonNullProvides(cachedExecutor);
        Context context = ((ContextProvider) contextProvider).getContext();
        // settingsProvider is typed ValueProvider2 but is cast to LazyResultSupplier here, so
        // callers must pass that type.
        ConnectionInfo settings = ((LazyResultSupplier) settingsProvider).getResult();
        ViewGroup parentView = (ViewGroup) ((ViewGroupProvider) parentProvider).holder.target;
        return new ViewHierarchyTask(mainExecutor, cachedExecutor, context, settings, parentView);
    }

    public ControllerFactory(ValueProvider2 mainProvider, ContextProvider contextProvider, ValueProvider2 settingsProvider, ViewGroupProvider parentProvider) {
        this.mainProvider = mainProvider;
        this.contextProvider = contextProvider;
        this.settingsProvider = settingsProvider;
        this.parentProvider = parentProvider;
    }
}
