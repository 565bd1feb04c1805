package q0;

/** A coroutine context: a set of elements looked up by their key. */
public interface id {

    /** The element stored under key, or null when the context has none. */
    <E> E get(Key<E> key);

    /** The key an element of type E is stored under. */
    interface Key<E> {
    }
}
