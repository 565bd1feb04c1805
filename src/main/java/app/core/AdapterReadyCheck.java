package app.core;

import android.content.Context;

/**
 * Show step of an ad loaded through an older mediation adapter (the triple's value is its
 * AdapterWrapper): such an adapter has no show call of its own here, so showing only checks that
 * the adapter is still set up and fails like InterstitialShower when it is not.
 */
public final class AdapterReadyCheck implements ContextInitializer {
    public final ResultTriple triple;

    public AdapterReadyCheck(ResultTriple triple) {
        this.triple = triple;
    }

    @Override
    public final void initialize(boolean immersive, Context context, ScheduledAdTask onMismatch) throws InitializationException {
        if (!((AdapterWrapper) this.triple.value).isReady()) {
            throw new InitializationException("Adapter failed to show.");
        }
    }
}
