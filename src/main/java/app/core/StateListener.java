package app.core;

/**
 * State callbacks for a TaggedFuture; onTaskFailed also carries the failure.
 */
public interface StateListener {
    void onTaskStarted(TaggedFuture taggedFuture);

    void onTaskSucceeded(TaggedFuture taggedFuture);

    void onTaskUpdated(TaggedFuture taggedFuture);

    void onTaskFailed(TaggedFuture taggedFuture, Throwable th);
}
