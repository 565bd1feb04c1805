package app.core;

/**
 * State callbacks for a TaggedFuture; onWhile also carries the failure.
 */
public interface StateListener {
    void onProtected(TaggedFuture taggedFuture);

    void onUpdate(TaggedFuture taggedFuture);

    void onTransient(TaggedFuture taggedFuture);

    void onWhile(TaggedFuture taggedFuture, Throwable th);
}
