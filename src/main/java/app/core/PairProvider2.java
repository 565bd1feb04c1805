/*
 * On each get call, pulls a database executor and a preference manager from the two providers and
 * bundles them into a new ExecutorPreferencePair.
 */
package app.core;

import app.ads.AdSharedPreferenceManager;

public final class PairProvider2 implements FactorySource {
    public final Provider2 firstProvider;
    public final ValueProvider2 secondProvider;

    public PairProvider2(DatabaseExecutorProvider firstProvider, ValueProvider2 secondProvider) {
        this.firstProvider = firstProvider;
        this.secondProvider = secondProvider;
    }

    @Override
    public final Object get() {
        // The field is typed Provider2, but the constructor only accepts a
        // DatabaseExecutorProvider, so this cast holds.
        DatabaseExecutor executor = ((DatabaseExecutorProvider) this.firstProvider).get();
        AdSharedPreferenceManager preferences = (AdSharedPreferenceManager) this.secondProvider.get();
        return new ExecutorPreferencePair(executor, preferences);
    }
}
