/*
 * Fixed-capacity, unsynchronized object pool backed by an array used as a stack: release pushes
 * onto the top and acquire pops the most recently released instance.
 */
package app.pool;

public class SimplePool<T> implements Pool<T>
{
    public final Object[] items;
    public int size;
    public SimplePool(int maxPoolSize)
    {
        if (maxPoolSize <= 0)
        {
            throw new IllegalArgumentException("The max pool size must be > 0");
        }
        else
        {
            this.items = new Object[maxPoolSize];
        }
    }

    @Override
    public boolean release(T instance)
    {
        boolean added = false;
        boolean found = false;
        int cursor = 0;
        // The same instance may not be pooled twice.
        while (cursor < this.size)
        {
            // Identity comparison, so equal but distinct objects can both be pooled.
            if (this.items[cursor] == instance)
            {
                found = true;
                break;
            }

            ++cursor;
        }

        if (found)
        {
            throw new IllegalStateException("Already in the pool!");
        } else
        {
            // When the pool is full the instance is not stored; for example, with capacity 2
            // holding a and b, releasing c returns false.
            if (this.size < this.items.length)
            {
                this.items[this.size] = instance;
                ++this.size;
                added = true;
            }

            return added;
        }
    }

    @Override
    public T acquire()
    {
        Object t = null;

        if (this.size > 0)
        {
            int lastPos = this.size - 1;
            t = this.items[lastPos];
            // Clears the slot so the pool keeps no reference to a handed-out instance.
            this.items[lastPos] = null;
            --this.size;
        }

        return (T) t;
    }
}
