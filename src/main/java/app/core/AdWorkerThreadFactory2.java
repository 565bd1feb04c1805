/*
 * Creates threads whose names combine a fixed prefix with a counter that belongs to this factory,
 * for example "AdWorker(prefix) #1", then "#2", and so on.
 */
package app.core;

import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

public final class AdWorkerThreadFactory2 implements ThreadFactory {
    public final String namePrefix;
    public final AtomicInteger threadCount;

    public AdWorkerThreadFactory2(String str) {
        this.namePrefix = str;
        // The counter starts at 1, so the first thread is #1; getAndIncrement keeps numbers unique
        // even when threads are created concurrently.
        this.threadCount = new AtomicInteger(1);
    }

    @Override // java.util.concurrent.ThreadFactory
    public final Thread newThread(Runnable runnable) {
        StringBuilder sb = new StringBuilder();
        sb.append("AdWorker(");
        sb.append(this.namePrefix);
        sb.append(") #");
        sb.append(this.threadCount.getAndIncrement());
        return new Thread(runnable, sb.toString());
    }
}
