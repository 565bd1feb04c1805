/*
 * Builds one object per get() call, chosen by kind and resolved afresh from the providers each
 * time. The four-provider constructor fixes kind at -1 and leaves source and partner null, while
 * the two-input constructor does the reverse, so each product reads only the fields its own
 * constructor set.
 */
package app.core;

import android.content.Context;
import android.view.ViewGroup;

import java.util.concurrent.Executor;

public final class ControllerFactory implements TypedSupplier {
    public final ValueProvider2 mainProvider;
    public final ValueProvider2 contextProvider;
    public final ValueProvider2 settingsProvider;
    public final ValueProvider2 parentProvider;
    /**
     * Which product get() builds: -1 for the ViewHierarchyTask; 0 binds the listener source to the
     * executor the partner hands out, as one entry of a listener set; 4 builds the shown-state
     * controller on the source's context and the partner's shown listener.
     */
    public final int kind;
    public final ValueProvider2 source;
    public final ValueProvider2 partner;

    @Override
    public final Object get() {
        switch (this.kind) {
            case 0: {
                Executor executor = (Executor) this.partner.get();
                // The partner's executor is checked before it is paired with the source's value.
                Checks.requireNonNullProvides(executor);
                return new AdRequest(this.source.get(), executor);
            }
            case 4: {
                // source must be a ContextProvider, since its context is read by a cast rather
                // than through get().
                Context context = ((ContextProvider) this.source).getContext();
                return new ShownStateController(context, (ShownListener) this.partner.get());
            }
            // Every kind other than 0 and 4, including the -1 from the four-provider constructor,
            // falls through to the ViewHierarchyTask.
            default:
                break;
        }
        AdFormat2 mainExecutor = (AdFormat2) mainProvider.get();
        // The background executor is the shared static pool, not a provider value, and it is
        // checked non-null.
        AdFormat2 cachedExecutor = ThreadPools.cachedExecutor;
        CsiUtils.requireNonNullProvides(cachedExecutor);
        Context context = ((ContextProvider) contextProvider).getContext();
        // settingsProvider is declared as ValueProvider2 but must be a LazyResultSupplier for this
        // cast to hold.
        ConnectionInfo settings = ((LazyResultSupplier) settingsProvider).getResult();
        ViewGroup parentView = (ViewGroup) ((ViewGroupProvider) parentProvider).holder.target;
        return new ViewHierarchyTask(mainExecutor, cachedExecutor, context, settings, parentView);
    }

    public ControllerFactory(ValueProvider2 mainProvider, ContextProvider contextProvider, ValueProvider2 settingsProvider, ViewGroupProvider parentProvider) {
        this.mainProvider = mainProvider;
        this.contextProvider = contextProvider;
        this.settingsProvider = settingsProvider;
        this.parentProvider = parentProvider;
        this.kind = -1;
        this.source = null;
        this.partner = null;
    }

    /** The graph's two-input form: kind picks the product, as get() describes. */
    public ControllerFactory(ValueProvider2 source, ValueProvider2 partner, int kind) {
        this.mainProvider = null;
        this.contextProvider = null;
        this.settingsProvider = null;
        this.parentProvider = null;
        this.kind = kind;
        this.source = source;
        this.partner = partner;
    }
}
