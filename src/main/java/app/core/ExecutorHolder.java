/*
 * Holds two shared executors: a pool of named worker threads that grows as needed, and a
 * single-thread executor that runs tasks one after another.
 */
package app.core;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.SynchronousQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public final class ExecutorHolder {
    /**
     * Keeps two core threads. The SynchronousQueue hands each task straight to a thread, so the
     * pool adds threads instead of queueing, and extra idle threads end after 10 seconds.
     */
    public static final ThreadPoolExecutor defaultExecutor = new ThreadPoolExecutor(2, Integer.MAX_VALUE, 10, TimeUnit.SECONDS, new SynchronousQueue(), new AdWorkerThreadFactory2("ClientDefault"));
    public static final ExecutorService singleExecutor = Executors.newSingleThreadExecutor(new AdWorkerThreadFactory2("ClientSingle"));
}
