package app.core;

/**
 * A future that the resolver's transform, catching and timeout steps chain onto. Every
 * {@link Future2} is one; {@link #from} makes one of any other future.
 */
public interface ChainableFuture<V> extends ChainedFuture<V>, FluentFuture<V>, TaskHandle<V> {

    /** The future itself when it is already chainable, else a future that follows it. */
    static ChainableFuture from(AdRef future) {
        if (future instanceof ChainableFuture) {
            return (ChainableFuture) future;
        }
        SettableResult follower = new SettableResult();
        follower.setFuture(future);
        return follower;
    }

    /** Same as {@link #from}. */
    static ChainableFuture wrap(AdRef future) {
        return from(future);
    }
}
