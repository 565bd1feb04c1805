package app.pool;

/**
 * Takes one value and returns nothing.
 */
public interface Consumer<T> {
    void accept(T t);
}
