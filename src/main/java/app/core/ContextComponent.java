package app.core;

import android.content.Context;

/**
 * A context together with the factory of the ad components built in it.
 */
public final class ContextComponent {
    public final Context context;
    public final AdComponentFactory2 factory;

    public ContextComponent(Context context, AdComponentFactory2 factory) {
        this.context = context;
        this.factory = factory;
    }
}
