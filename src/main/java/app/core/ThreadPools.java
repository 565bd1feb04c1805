/*
 * Holds shared executors as static fields, each wrapped in AdFormat2 and built once when the class
 * initializes. Callers pick a pool by field, and defaultExecutor aliases the cached pool.
 */
package app.core;

import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.SynchronousQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public final class ThreadPools {
    public static final AdFormat2 cachedExecutor;
    public static final AdFormat2 loaderExecutor;
    public static final AdFormat2 activeViewExecutor;
    public static final ScheduledExecutor scheduleExecutor;
    public static final AdFormat2 directExecutor;
    public static final AdFormat2 mainExecutor;
    // The "Default" pool under the name some callers use.
    public static final AdFormat2 defaultExecutor;

    static {
        // The unit is assigned inside the first constructor call and reused by the later pools.
        TimeUnit timeUnit;
        // SynchronousQueue holds no tasks, so a task arriving while every thread is busy starts a
        // new thread up to Integer.MAX_VALUE. Threads above the 2 core threads end after 10 idle
        // seconds.
        ThreadPoolExecutor cachedPool = new ThreadPoolExecutor(2, Integer.MAX_VALUE,
                10L, timeUnit = TimeUnit.SECONDS, new SynchronousQueue(),
                new AdWorkerThreadFactory("Default"));
        cachedExecutor = new AdFormat2(cachedPool);

        // Fixed at 5 threads with an unbounded queue, so a sixth concurrent task waits. Core
        // timeout lets all 5 threads exit after 10 idle seconds.
        ThreadPoolExecutor loaderPool = new ThreadPoolExecutor(5, 5,
                10L, timeUnit, new LinkedBlockingQueue(),
                new AdWorkerThreadFactory("Loader"));
        loaderPool.allowCoreThreadTimeOut(true);
        loaderExecutor = new AdFormat2(loaderPool);

        // A single thread draining a FIFO queue runs tasks one at a time in submission order.
        ThreadPoolExecutor activeViewPool = new ThreadPoolExecutor(1, 1,
                10L, timeUnit, new LinkedBlockingQueue(),
                new AdWorkerThreadFactory("Activeview"));
        activeViewPool.allowCoreThreadTimeOut(true);
        activeViewExecutor = new AdFormat2(activeViewPool);

        scheduleExecutor = new ScheduledExecutor(new AdWorkerThreadFactory("Schedule"));
        DirectExecutor direct = new DirectExecutor();
        directExecutor = new AdFormat2(direct);
        MainExecutor main = MainExecutor.INSTANCE;
        mainExecutor = new AdFormat2(main);
        defaultExecutor = cachedExecutor;
    }
}
