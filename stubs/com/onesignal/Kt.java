// Stand-in for the push SDK (not served by any registry here), under the names the app calls.
// It keeps the settings the app gives it and, once initialised with a context and an app id,
// registers this device with the push server named by the system property "push.server.url"
// (nothing is sent while it is unset).
package com.onesignal;

import android.content.Context;
import android.util.Log;

import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import org.json.JSONObject;

public final class Kt {
    /** Log level for the SDK's own log. */
    public static int if__9;
    /** Log level for the visual log. */
    public static int do__24;
    public static Context appContext;
    public static String appId;
    public static boolean h;
    public static boolean volatile_;
    public static boolean e;

    /** Where an entry comes from, for the events sent with it. */
    public enum NB {
        NOTIFICATION_CLICK,
        APP_OPEN,
        APP_CLOSE
    }

    private Kt() {
    }

    /** Initialises with the application context. */
    public static void default_(Context context) {
        appContext = context.getApplicationContext();
        register();
    }

    /** Sets the app id. */
    public static void c(String id) {
        appId = id;
        register();
    }

    public static void h(boolean value) {
        h = value;
    }

    public static void volatile_(boolean value) {
        volatile_ = value;
    }

    public static void e(boolean value) {
        e = value;
    }

    /** Logs at an android.util.Log level when it is at least the set log level. */
    public static void if__2(int level, String message, Throwable throwable) {
        if (level >= if__9 && if__9 > 0) {
            Log.println(level, "OneSignal", throwable == null ? message : message + "\n" + Log.getStackTraceString(throwable));
        }
    }

    private static void register() {
        final String server = System.getProperty("push.server.url");
        if (appContext == null || appId == null || server == null || server.isEmpty()) {
            return;
        }
        final String packageName = appContext.getPackageName();
        final String id = appId;
        new Thread(() -> {
            try {
                JSONObject body = new JSONObject().put("app_id", id).put("package", packageName).put("device_type", 1);
                HttpURLConnection connection = (HttpURLConnection) new URL(server).openConnection();
                connection.setRequestMethod("POST");
                connection.setDoOutput(true);
                connection.setRequestProperty("Content-Type", "application/json");
                try (OutputStream out = connection.getOutputStream()) {
                    out.write(body.toString().getBytes(StandardCharsets.UTF_8));
                }
                if__2(Log.INFO, "Registered with code " + connection.getResponseCode(), null);
            } catch (Exception ex) {
                if__2(Log.WARN, "Registration failed", ex);
            }
        }).start();
    }
}
