package app.core;

/** A future that follows another one, so the chaining helpers can take any future. */
public abstract class FutureTransforms<V> extends Future2<V> {
    /** Returns the future itself when it already is one, otherwise one that follows it. */
    public static FutureTransforms of(AdRef future) {
        if (future instanceof FutureTransforms) {
            return (FutureTransforms) future;
        }
        Following following = new Following();
        following.setFuture(future);
        return following;
    }

    /** Completes only through the future it follows. */
    static final class Following<V> extends FutureTransforms<V> {
    }
}
