/*
 * Resolves six providers on each get call and builds a new ImpressionReporter from their values.
 * The key state is checked before the reporter is built.
 */
package app.core;

import android.content.Context;

/**
 * Builds the impression reporter over the context, the pattern matcher, the
 * ad cache, the request's key state, its response and the ad settings.
 */
public final class ImpressionReporterFactory implements Provider2 {
    public final ValueProvider2 contextProvider;
    public final ValueProvider2 matcherProvider;
    public final ValueProvider2 cacheProvider;
    public final ValueProvider2 keyStateProvider;
    public final ValueProvider2 responseProvider;
    public final ValueProvider2 settingsProvider;
    /**
     * Stored as given; get never reads it.
     */
    public final int variant;

    public ImpressionReporterFactory(ValueProvider2 contextProvider, ValueProvider2 matcherProvider, ValueProvider2 cacheProvider, ValueProvider2 keyStateProvider, ValueProvider2 responseProvider, ValueProvider2 settingsProvider, int variant) {
        this.contextProvider = contextProvider;
        this.matcherProvider = matcherProvider;
        this.cacheProvider = cacheProvider;
        this.keyStateProvider = keyStateProvider;
        this.responseProvider = responseProvider;
        this.settingsProvider = settingsProvider;
        this.variant = variant;
    }

    @Override
    public final Object get() {
        Context context = (Context) this.contextProvider.get();
        PatternMatcher matcher = (PatternMatcher) this.matcherProvider.get();
        AdCache cache = (AdCache) this.cacheProvider.get();
        // The service is not built over a missing key state.
        KeyState keyState = (KeyState) this.keyStateProvider.get();
        // This check runs before the response and settings providers are called, so if it fails
        // those providers are never resolved.
        Checks.checkNotNull(keyState);
        RequestSpec response = (RequestSpec) this.responseProvider.get();
        AdSettings settings = (AdSettings) this.settingsProvider.get();
        // Nothing is cached: every call resolves all six providers again and returns a fresh
        // reporter.
        return new ImpressionReporter(context, matcher, cache, keyState, response, settings);
    }
}
