/*
 * Thread factory that gives every thread it creates the name "Loader:ExtractorMediaPeriod" and
 * otherwise keeps Thread defaults.
 */
package app.core;

public final class ExtractorThreadFactory
        implements java.util.concurrent.ThreadFactory {

    @Override
    public final java.lang.Thread newThread(java.lang.Runnable r) {
        return new java.lang.Thread(r, "Loader:ExtractorMediaPeriod");
    }
}
