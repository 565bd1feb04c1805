/*
 * Supplies a SourceSignalTask on the shared cached executor. A runtime flag decides whether the
 * task is built from the signals or from the context.
 */
package app.core;

import ads.client.Components;

public final class AdSignalProvider implements TypedSupplier {

    public final ValueProvider2 contextProvider;

    public final ValueProvider2 signalProvider;

    @Override
    public final Object get() {
        // Both providers are queried on every call, even though only one result is used.
        final SignalContext context = (SignalContext) contextProvider.get();
        final AdFormat2 executor = ThreadPools.cachedExecutor;
        Checks.checkNotNull(executor);
        final Signals signals = (Signals) signalProvider.get();
        // The flag's value is looked up through Components.instance.thirdHelper and unboxed, so it
        // must hold a Boolean.
        final Flag flag = Flags.signalsSourceEnabled;

        // The flag decides whether the task is backed by the signals or by the context.
        return ((Boolean) Components.instance.thirdHelper.get(flag)).booleanValue()
                ? new SourceSignalTask(signals, executor)
                : new SourceSignalTask(context, executor);
    }

    public AdSignalProvider(ValueProvider2 contextProvider, ValueProvider2 signalProvider) {
        this.contextProvider = contextProvider;
        this.signalProvider = signalProvider;
    }
}
