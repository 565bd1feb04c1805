package app.core;

import android.content.Context;

/**
 * The SDK's app helper: init keeps the application context.
 */
public final class AppHelper {
    public Context context;

    public final synchronized void init(Context context) {
        Context appContext = context.getApplicationContext();
        this.context = appContext != null ? appContext : context;
    }
}
