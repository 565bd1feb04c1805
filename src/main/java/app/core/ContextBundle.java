package app.core;

import android.content.Context;

/**
 * The context a graph's request pieces are built with, as one value the providers hand out.
 */
public final class ContextBundle implements DataStore {
    public final Context context;

    public ContextBundle(Context context) {
        this.context = context;
    }
}
