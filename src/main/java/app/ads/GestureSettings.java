package app.ads;

import android.content.Context;
import android.content.SharedPreferences;

import app.core.GestureType;

/**
 * The gesture that opens the debug menu. The choice is kept in memory and, when asked, stored in
 * the app's preferences so it survives a restart.
 */
public final class GestureSettings {
    public final Context context;
    public GestureType gestureType = GestureType.NONE;

    public GestureSettings(Context context) {
        this.context = context;
    }

    public final synchronized void setGestureType(GestureType type, boolean persist) {
        this.gestureType = type;
        if (persist) {
            SharedPreferences prefs = this.context.getSharedPreferences("debug_gesture", Context.MODE_PRIVATE);
            prefs.edit().putString("gesture_type", type.name()).apply();
        }
    }
}
