/*
 * Declares pool operations: trimming to a size, lookup by hash code and type, clearing, and
 * pushing and popping objects.
 */
package pool;

public interface ObjectPool {

    void trimToSize(int size);

    <T> T get(int hashCode, Class<T> type);

    void clearMemory();

    public Object pop();

    public <T> void put(T merit);
}
