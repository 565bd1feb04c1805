package app.core;

import android.content.Context;

/**
 * One-time setup of the click signals: keeps the application context and whether the pre-release
 * version is used. Only the first call counts.
 */
public final class AdBootstrap {
    public static Context context;
    public static boolean preRelease;
    public static boolean initialized;

    private AdBootstrap() {
    }

    public static synchronized void initialize(Context context, boolean preRelease) {
        if (initialized) {
            return;
        }
        Context appContext = context.getApplicationContext();
        AdBootstrap.context = appContext != null ? appContext : context;
        AdBootstrap.preRelease = preRelease;
        initialized = true;
    }
}
