package app.core;

import android.content.Context;

/**
 * Show step chosen by kind. Kind 3: the ad was loaded through the mediation adapter in the
 * triple's value (an AdapterWrapper), which has no show call of its own here, so showing checks
 * that the adapter is still set up and fails otherwise. target is the invoker that loaded it.
 * Kind 3 bound to a RequestLoader (TaskHandler) is a step of its load: apply checks the cache key
 * the key source gave, and only a PoolKey passes.
 */
public final class IndexedTask implements ContextInitializer, Transformer2 {
    public final int kind;
    public final Object target;
    public final Object argument;

    public IndexedTask(int kind, Object target, Object argument) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
    }

    /** The step of kind with only a target (TaskHandler's kind 3 on a RequestLoader). */
    public IndexedTask(int kind, Object target) {
        this(kind, target, null);
    }

    @Override
    public final void initialize(boolean immersive, Context context, ScheduledAdTask onMismatch) throws InitializationException {
        ResultTriple triple = (ResultTriple) this.argument;
        if (!((AdapterWrapper) triple.value).isReady()) {
            throw new InitializationException("Adapter failed to show.");
        }
    }

    @Override // app.core.Transformer2
    public final Object apply(Object input) {
        if (this.kind == 3 && !(input instanceof PoolKey)) {
            throw new IllegalStateException("The key source gave no cache key.");
        }
        return input;
    }
}
