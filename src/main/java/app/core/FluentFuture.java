package app.core;

/**
 * Another name for {@link ChainableFuture}, which extends it.
 */
public interface FluentFuture<V> extends AdRef<V> {

    /** Same as {@link ChainableFuture#from}. */
    static FluentFuture from(AdRef future) {
        return ChainableFuture.from(future);
    }
}
