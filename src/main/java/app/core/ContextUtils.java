package app.core;

import android.content.Context;

/**
 * Context helper of the ad code.
 */
public final class ContextUtils {

    private ContextUtils() {
    }

    /** The context's application context, or the context itself where it has none. */
    public static Context getApplicationContext(Context context) {
        Context applicationContext = context.getApplicationContext();
        return applicationContext != null ? applicationContext : context;
    }
}
