package app.core;

/**
 * Another name for {@link ChainableFuture}, which extends it.
 */
public interface ChainedFuture<V> extends AdRef<V> {

    /** Same as {@link ChainableFuture#from}. */
    static ChainedFuture from(AdRef future) {
        return ChainableFuture.from(future);
    }
}
