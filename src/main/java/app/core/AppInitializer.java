package app.core;

import android.content.Context;

/** Keeps the application context the ad SDK was started with; the first registration wins. */
public final class AppInitializer {
    public static Context appContext;

    public static synchronized void register(Context context) {
        if (appContext == null) {
            Context application = context.getApplicationContext();
            appContext = application != null ? application : context;
        }
    }
}
