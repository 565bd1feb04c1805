package app.core;

import android.content.Context;

import app.core2.ServiceLocator;

/**
 * The NPA (non-personalized ads) module of a context: the context it works for and the provider of
 * its decision handler, which stores decisions in the SDK's shared preferences.
 */
public final class NpaFactory {
    public final Context config;
    public final ValueProvider2 provider;

    public NpaFactory(Context context) {
        this.config = context;
        this.provider = Providers.wrap(() -> new NpaDecisionHandler(
                Clocks.SYSTEM,
                ServiceLocator.INSTANCE.clock.getEventCollector(),
                ServiceLocator.INSTANCE.router));
    }

    public static NpaFactory create(Context context) {
        return new NpaFactory(context);
    }
}
