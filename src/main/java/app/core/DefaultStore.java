package app.core;

import android.content.Context;

/**
 * Supplies the player's default track selector, a new one on each call.
 */
public final class DefaultStore implements TypedSupplier {
    public final Context context;

    public DefaultStore(Context context) {
        this.context = context;
    }

    @Override
    public final Object get() {
        return new TrackSelector();
    }
}
