package app.core;

/**
 * A future whose result listeners can wait for; the futures a result list chains are of this kind.
 */
public interface ListenableResultFuture<V> extends AdRef<V> {
}
