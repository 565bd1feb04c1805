package app.core;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.TimeUnit;

/**
 * Listening executor over a plain {@link Executor} (a thread pool, the direct executor or the
 * main-thread executor): submit returns a {@link Future2}. Shutdown passes on to a pool; the
 * direct and main-thread executors never shut down.
 */
public final class AdFormat2 extends ForwardingBase implements BackgroundExecutor {
    public final Executor delegate;

    public AdFormat2(Executor delegate) {
        delegate.getClass();
        this.delegate = delegate;
    }

    @Override
    public final void execute(Runnable command) {
        this.delegate.execute(command);
    }

    @Override
    public final void shutdown() {
        if (this.delegate instanceof ExecutorService) {
            ((ExecutorService) this.delegate).shutdown();
        }
    }

    @Override
    public final List<Runnable> shutdownNow() {
        if (this.delegate instanceof ExecutorService) {
            return ((ExecutorService) this.delegate).shutdownNow();
        }
        return Collections.emptyList();
    }

    @Override
    public final boolean isShutdown() {
        return this.delegate instanceof ExecutorService && ((ExecutorService) this.delegate).isShutdown();
    }

    @Override
    public final boolean isTerminated() {
        return this.delegate instanceof ExecutorService && ((ExecutorService) this.delegate).isTerminated();
    }

    @Override
    public final boolean awaitTermination(long timeout, TimeUnit unit) throws InterruptedException {
        return this.delegate instanceof ExecutorService && ((ExecutorService) this.delegate).awaitTermination(timeout, unit);
    }

    @Override
    public final String toString() {
        return super.toString() + "[" + this.delegate + "]";
    }
}
