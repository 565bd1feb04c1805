package app.core;

import android.app.ActivityManager;
import android.content.Context;

/** Device and process state helpers. */
public final class DeviceUtil {
    private DeviceUtil() {
    }

    /** The state of this app's process. */
    public static final class AppState {
        private AppState() {
        }

        /** True when this process is not in the foreground (no visible activity). */
        public static boolean isInBackground(Context context) {
            ActivityManager.RunningAppProcessInfo info = new ActivityManager.RunningAppProcessInfo();
            ActivityManager.getMyMemoryState(info);
            return info.importance != ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND
                    && info.importance != ActivityManager.RunningAppProcessInfo.IMPORTANCE_VISIBLE;
        }
    }
}
