package app.ads;

import app.core.AdsLog;
import app.core.ModuleLoader;

import android.app.AlertDialog;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.net.Uri;
import android.os.Looper;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.WindowManager;

import com.google.android.gms.dynamite.DynamiteModule;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * The ad SDK's utilities: the main-thread handler, dialogs, display metrics, the app's name,
 * URL pings and the debug log of views and signals.
 */
public final class MainHandler {
    /** Runs posted work on the main thread; a failing message is reported, not lost. */
    public static final AdMobHandler handler = new AdMobHandler(Looper.getMainLooper());

    /** Whether the user has unlocked the screen since it last went off (ScreenStateReceiver2). */
    public boolean screenUnlocked = true;

    /** The application context, kept by attach. */
    public Context context;

    private ScreenStateReceiver2 screenStateReceiver;

    /** Keeps the application context. */
    public void attach(Context context) {
        this.context = context.getApplicationContext() == null ? context : context.getApplicationContext();
    }

    /** Registers, once, the receiver that keeps screenUnlocked up to date. */
    public synchronized void start(Context context) {
        if (screenStateReceiver != null) {
            return;
        }
        screenStateReceiver = new ScreenStateReceiver2(this);
        android.content.IntentFilter filter = new android.content.IntentFilter();
        filter.addAction(android.content.Intent.ACTION_SCREEN_OFF);
        filter.addAction(android.content.Intent.ACTION_USER_PRESENT);
        context.getApplicationContext().registerReceiver(screenStateReceiver, filter);
    }

    /** Whether the ad unit id cannot be requested: null or empty. */
    public boolean isInvalid(String adUnitId) {
        return adUnitId == null || adUnitId.isEmpty();
    }

    /** A dialog builder for the context. */
    public static AlertDialog.Builder createBuilder(Context context) {
        return new AlertDialog.Builder(context);
    }

    /** The app's label as the package manager shows it; empty when it cannot be read. */
    public static String getAppName(Context context) {
        try {
            ApplicationInfo info = context.getApplicationInfo();
            CharSequence label = context.getPackageManager().getApplicationLabel(info);
            return label == null ? "" : label.toString();
        } catch (RuntimeException e) {
            return "";
        }
    }

    /** The default display's metrics. */
    public static DisplayMetrics getDisplayMetrics(WindowManager windowManager) {
        DisplayMetrics displayMetrics = new DisplayMetrics();
        windowManager.getDefaultDisplay().getMetrics(displayMetrics);
        return displayMetrics;
    }

    /**
     * Whether the app's own copy of the SDK is the one in use: no newer ads module is installed
     * with Google Play services.
     */
    public static boolean isSupported(Context context) {
        try {
            return DynamiteModule.getRemoteVersion(context, ModuleLoader.MODULE_ID)
                    <= DynamiteModule.getLocalVersion(context, ModuleLoader.MODULE_ID);
        } catch (RuntimeException e) {
            return true;
        }
    }

    /** Pings the URL on a background thread, with the given user agent when there is one. */
    public static void openUrl(Context context, final String userAgent, final String url) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                HttpURLConnection connection = null;
                try {
                    connection = (HttpURLConnection) new URL(url).openConnection();
                    if (userAgent != null && !userAgent.isEmpty()) {
                        connection.setRequestProperty("User-Agent", userAgent);
                    }
                    connection.setUseCaches(false);
                    int status = connection.getResponseCode();
                    if (status < 200 || status >= 300) {
                        AdsLog.warn("Received non-success response code " + status + " from pinging URL: " + url);
                    }
                } catch (IOException | RuntimeException e) {
                    AdsLog.warn("Error while pinging URL: " + url + ". " + e.getMessage());
                } finally {
                    if (connection != null) {
                        connection.disconnect();
                    }
                }
            }
        }).start();
    }

    /**
     * Follows the URI's redirects and gives the URI it finally leads to; the URI itself when it
     * cannot be opened.
     */
    public static Uri handleUri(Uri uri) {
        HttpURLConnection connection = null;
        try {
            connection = (HttpURLConnection) new URL(uri.toString()).openConnection();
            connection.setInstanceFollowRedirects(true);
            connection.getResponseCode();
            return Uri.parse(connection.getURL().toString());
        } catch (IOException | RuntimeException e) {
            return uri;
        } finally {
            if (connection != null) {
                connection.disconnect();
            }
        }
    }

    /** Logs the view's visibility for the given event kind. */
    public static void recordVisibility(View view, int kind) {
        if (view == null) {
            return;
        }
        AdsLog.debug("View " + view.getClass().getName() + " visibility " + view.getVisibility()
                + " shown " + view.isShown() + " for event " + kind);
    }

    /** Logs a debug signal by name for the session. */
    public static void sendSignal(Context context, String sessionId, String name) {
        AdsLog.debug("Debug signal " + name + " for session " + sessionId);
    }

    /** Whether the app is a debug build: its application info is marked debuggable. */
    public static boolean check(Context context) {
        android.content.pm.ApplicationInfo info = context.getApplicationInfo();
        return info != null && (info.flags & android.content.pm.ApplicationInfo.FLAG_DEBUGGABLE) != 0;
    }

    /** Whether the device's keyguard (lock screen) is showing. */
    public static boolean isLocked(Context context) {
        android.app.KeyguardManager keyguardManager =
                (android.app.KeyguardManager) context.getSystemService(Context.KEYGUARD_SERVICE);
        return keyguardManager != null && keyguardManager.isKeyguardLocked();
    }

    /** Same as isLocked (the name the rewarded overlay uses). */
    public static boolean isTestDevice(Context context) {
        return isLocked(context);
    }
}
