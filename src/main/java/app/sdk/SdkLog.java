package app.sdk;

import app.core.AdsLog;

/** Logs an SDK error with its cause through the ads log. */
public final class SdkLog {
    private SdkLog() {
    }

    public static void log(String message, Throwable throwable) {
        AdsLog.errorWithThrowable(message, throwable);
    }
}
