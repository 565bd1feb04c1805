/*
 * Uncaught-exception handler that reports the throwable, then passes it on to the previously
 * installed handler if there is one.
 */
package app.core;

public final class CrashReportingHandler implements Thread.UncaughtExceptionHandler {

    public final ExceptionReporter reporter;

    public final Thread.UncaughtExceptionHandler defaultHandler;

    public CrashReportingHandler(
            final ExceptionReporter reporter, Thread.UncaughtExceptionHandler defaultHandler) {
        this.reporter = reporter;
        this.defaultHandler = defaultHandler;
    }

    @Override
    public final void uncaughtException(Thread t, Throwable e) {
        try {
            reporter.report(e);
        } catch (Throwable th) {
            // The finally block hands the exception to the default handler even if the logging
            // call itself throws.
            try {
                AdsLog.error("AdMob exception reporter failed reporting the exception.");
            } finally {
                if (defaultHandler != null) {
                    defaultHandler.uncaughtException(t, e);
                }
            }
            // Returning here keeps the default handler from being called a second time below.
            return;
        }
        if (defaultHandler != null) {
            defaultHandler.uncaughtException(t, e);
        }
    }
}
