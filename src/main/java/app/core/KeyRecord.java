package app.core;

import android.content.Context;

/**
 * The app context and the ad id value read for one ad session; the session's status listeners
 * hold it.
 */
public final class KeyRecord {
    public final Context context;
    public final Object id;

    public KeyRecord(Context context, Object id) {
        this.context = context;
        this.id = id;
    }
}
