package app.core;

/**
 * Base of the futures the SDK creates itself (tasks run by its executors); all state handling is
 * that of {@link Future2}.
 */
public abstract class TaskFutureBase<V> extends Future2<V> {
}
