package app.core;

import android.content.Context;

/**
 * The app context as one entry of a renderer's signal set (the device signals are read from it).
 */
public final class ContextAdapter {
    public final Context context;

    public ContextAdapter(Context context) {
        this.context = context;
    }
}
