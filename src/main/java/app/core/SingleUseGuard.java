/*
 * Starts an asynchronous ad build in its constructor and hands the resulting reference out at most
 * once. The build result is transformed on success and rethrown on exception, and both steps run
 * on the provider's callback executor. tryAcquire is synchronized, so checking and setting the
 * flags happen together.
 */
package app.core;

import javax.annotation.concurrent.GuardedBy;

public final class SingleUseGuard {
    public final AdExecutorProvider keySource;
    public final AdRef result;
    public SingleUseGuard(Tagged2 tagged2, KeyHolder holder, AdExecutorProvider keySource) {
        this.keySource = keySource;
        // This fails fast with NullPointerException on a null holder before its payload is read.
        holder.getClass();
        // keySource must really be an AdLoaderConfig, or construction throws ClassCastException.
        AdLoaderConfig key = (AdLoaderConfig) keySource;
        BaseAdBuilder producer = (BaseAdBuilder) holder.payload;
        ResultPair adLoader = key.adLoader;
        AdFactory requestParams = key.requestParams;
        this.result = AdResolver.catching(AdResolver.transform(producer.buildWith(adLoader, requestParams, null), new LoadSuccessStep(this, holder, tagged2, keySource), keySource.getCallbackExecutor()), Exception.class, new ExceptionRethrower(this, holder), keySource.getCallbackExecutor());
    }

    @GuardedBy("this")
    public boolean used = false;
    @GuardedBy("this")
    public boolean closed = false;

    // Hands out the result once, and only for a config whose event sink matches the provider's executor.
    public final synchronized AdRef tryAcquire(AdLoaderConfig adLoaderConfig) {
        if (this.closed || this.used) {
            return null;
        }
        if (this.keySource.getExecutor() != null && adLoaderConfig.eventSink != null && this.keySource.getExecutor().equals(adLoaderConfig.eventSink)) {
            // used is set before returning, so every later call returns null, even one with a
            // matching event sink.
            this.used = true;
            return this.result;
        }
        return null;
    }
}
