package app.core;

import android.content.Context;

/** The context the SDK's service clients bind with. */
public final class AdContexts {

    /** The application context when there is one, so a client never holds an activity. */
    public static Context resolve(Context context) {
        Context appContext = context.getApplicationContext();
        return appContext != null ? appContext : context;
    }
}
