package app.core;

import android.content.Context;

import javax.annotation.concurrent.GuardedBy;

public final class AppSetIdHolder {
    public static final Object lock = new Object();
    @GuardedBy("lock")
    public static AppSetModule.AppSetClient appSetIdClient;
    @GuardedBy("lock")
    public static CallbackHolder.LogContext appSetIdInfo;

    /**
     * Creates the app set id client if it is missing and requests the app set id info again
     * when it is missing or expired.
     */
    public static void ensureAppSetId(Context context, boolean isCookieless) {
        synchronized (lock) {
            if (appSetIdClient == null) {
                appSetIdClient = new AppSetModule.AppSetClient(context);
            }
            if (appSetIdInfo == null
                    || (appSetIdInfo.getException() != null || appSetIdInfo.isCanceled())
                    || (isCookieless && (appSetIdInfo.isSuccess() || appSetIdInfo.getException() != null || appSetIdInfo.isCanceled()))) {
                app.client.Preconditions.checkNotNullWithMessage(
                    appSetIdClient, "the appSetIdClient shouldn't be null");
                appSetIdInfo = appSetIdClient.getAppSetIdInfo();
            }
        }
    }
}
