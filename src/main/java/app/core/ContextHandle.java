package app.core;

import android.content.Context;

/**
 * The ad context handed out by {@link ContextProvider2}.
 */
public final class ContextHandle {
    public final Context context;

    public ContextHandle(Context context) {
        this.context = context;
    }
}
