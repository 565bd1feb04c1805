/*
 * Supplier whose product depends on switchIndex. Index 0 wraps a SetFactory's set in a SetHolder.
 * Index 1 builds an AdMediaHolder around an ImageAspectRatioProvider for assets reached through an
 * ExecutorSupplier's HolderProvider source. Any other value makes a one-thread scheduled executor
 * from the ThreadFactory the provider yields. Each branch casts provider to its own type, so index
 * and provider must agree.
 */
package app.core;

import java.util.Set;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ThreadFactory;

public final class ExecutorProvider2 implements TypedSupplier {
    public final int switchIndex;
    public final ValueProvider2 provider;

    @Override
    public final Object get() {
        switch (this.switchIndex) {
            case 0:
                Set set = ((SetFactory) provider).get();
                SetHolder holder = new SetHolder(set);
                return holder;
            case 1:
                NativeAdAssets assets = ((HolderProvider) ((ExecutorSupplier) provider).source).getValue();
                ImageAspectRatioProvider ratioProvider = new ImageAspectRatioProvider(assets);
                AdMediaHolder mediaHolder = new AdMediaHolder(ratioProvider);
                return mediaHolder;
            default:
                ScheduledExecutorService service = Executors.unconfigurableScheduledExecutorService(Executors.newScheduledThreadPool(1, (ThreadFactory) provider.get()));
                CsiUtils.requireNonNullProvides(service);
                return service;
        }
    }

    public ExecutorProvider2(ValueProvider2 provider, int switchIndex) {
        this.switchIndex = switchIndex;
        this.provider = provider;
    }
}
