package app.core;

/** Is given the sender its reports go to. */
public interface LoaderObserver {
    void delegate(AnalyticsLogger.Sender target);
}
