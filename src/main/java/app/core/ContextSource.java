package app.core;

import android.content.Context;

/** Holds the application context once the app sets it. */
public final class ContextSource {
    public static final ContextSource instance = new ContextSource();

    public Context appContext;
}
