package app.pool;

/**
 * Interface for managing a pool of objects.
 *
 */
public interface Pool<T> {

    /**
     * Add an element to the pool if there is space available.
     *
     * @param t The element to add
     * @return True if the element was added to the pool.
     */
    boolean release(T t);

    /**
     * @return An element taken from the pool, or null if the pool is empty.
     */
    T acquire();
}
