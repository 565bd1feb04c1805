/*
 * Thread-safe SimplePool: release and acquire each run while holding one shared lock, so the
 * duplicate check and insertion in release stay atomic across threads.
 */
package app.pool;

public final class SynchronizedPool<T> extends SimplePool<T>
{
    public final Object lock = new Object();
    public SynchronizedPool(int maxPoolSize)
    {
        super(maxPoolSize);
    }

    @Override
    public final boolean release(T instance)
    {
        synchronized (lock)
        {
            return super.release(instance);
        }
    }

    @Override
    public final T acquire()
    {
        synchronized (lock)
        {
            return super.acquire();
        }
    }
}
