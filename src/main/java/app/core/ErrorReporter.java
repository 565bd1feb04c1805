package app.core;

import android.content.Context;
import android.util.Log;

import java.util.Random;

/**
 * Reports errors the ad SDK catches, with the place they happened, to the device log. One
 * instance serves the whole app; sampled reports go out only for the given share of calls.
 */
public final class ErrorReporter {
    private static final Object lock = new Object();
    private static ErrorReporter instance;

    public final Context context;
    public final SdkVersionInfo versionInfo;
    private final Random random = new Random();

    public ErrorReporter(Context context, SdkVersionInfo versionInfo) {
        this.context = context;
        this.versionInfo = versionInfo;
    }

    public static ErrorReporter getInstance(Context context) {
        return getInstance(context, null);
    }

    /** The app's reporter, made on the first call from the context and version given then. */
    public static ErrorReporter getInstance(Context context, SdkVersionInfo versionInfo) {
        synchronized (lock) {
            if (instance == null) {
                Context appContext = context.getApplicationContext();
                instance = new ErrorReporter(appContext != null ? appContext : context, versionInfo);
            }
            return instance;
        }
    }

    /**
     * A reporter of its own for the click signals of the context; its reports are logged on the
     * calling thread, so the executor and the sync flag change nothing here.
     */
    public static ErrorReporter create(Context context, java.util.concurrent.ExecutorService executor, boolean syncInit) {
        Context appContext = context.getApplicationContext();
        return new ErrorReporter(appContext != null ? appContext : context, null);
    }

    /** Logs event {@code code}, which took {@code durationMs}, with the error that ended it. */
    public final void reportError(int code, long durationMs, Throwable error) {
        reportProgress(code, durationMs, error, null, "failed");
    }

    /** Reports {@code throwable}, caught at {@code where}. */
    public final void report(String where, Throwable throwable) {
        Log.w("Ads", "Error caught in " + where, throwable);
    }

    /** Reports {@code throwable} for a share {@code rate} (0 to 1) of the calls. */
    public final void reportSampled(Throwable throwable, String where, float rate) {
        if (this.random.nextFloat() < rate) {
            report(where, throwable);
        }
    }

    /** Logs step {@code code}, which took {@code durationMs}, with its error and message. */
    public final void reportProgress(int code, long durationMs, Throwable error, String detail, String message) {
        Log.d("Ads", "Step " + code + " took " + durationMs + " ms: " + message + (detail != null ? " " + detail : ""), error);
    }

    /** Logs step {@code code}, which took {@code durationMs}. */
    public final void reportTick(int code, long durationMs) {
        Log.d("Ads", "Step " + code + " took " + durationMs + " ms");
    }
}
