package app.core;

import android.content.Context;

/**
 * Binding of the renderer graphs that builds the offline database executor: a database helper
 * over the context consentReader reads, run on the executor consentProvider hands out. Each call
 * builds a new one.
 */
public final class ConsentStore implements DatabaseExecutorProvider {
    public final ContextBinder consentReader;
    public final Provider2 consentProvider;

    public ConsentStore(ContextBinder consentReader, Provider2 consentProvider) {
        this.consentReader = consentReader;
        this.consentProvider = consentProvider;
    }

    @Override
    public final DatabaseExecutor get() {
        // The binder was built over the graph's context provider.
        Context context = (Context) ((ValueProvider2) this.consentReader.source).get();
        return new DatabaseExecutor(new DatabaseHelper(context), this.consentProvider.get());
    }
}
