/*
 * Callable that, on each call, builds a new AppOpenBundleFiller from the wrapped RequestState's ad
 * state, signals and flushed config value.
 */
package app.core;

import java.util.concurrent.Callable;

public final class PageRequestTask implements Callable {

    public final RequestState source;

    @Override
    public final Object call() {
        RequestState source = this.source;
        return new AppOpenBundleFiller(source.clock.adState, source.signals, source.config.flushed);
    }

    public PageRequestTask(RequestState source) {
        this.source = source;
    }
}
