/*
 * Creates worker threads named from a fixed prefix and a running count.
 */
package app.core;

import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

public final class AdWorkerThreadFactory implements ThreadFactory {
    public final String prefix;
    public final AtomicInteger threadNumber;

    public AdWorkerThreadFactory(String prefix) {
        this.prefix = prefix;
        this.threadNumber = new AtomicInteger(1);
    }

    @Override
    public final Thread newThread(Runnable runnable) {
        // getAndIncrement gives concurrent callers distinct numbers; prefix "x" yields
        // "AdWorker(x) #1", then "#2".
        return new Thread(runnable, "AdWorker(" + this.prefix + ") #" + this.threadNumber.getAndIncrement());
    }
}
