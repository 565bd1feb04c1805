/*
 * Each get() call builds a new ServiceBridge from a Context and a Settings2, taken from the two
 * injected providers at call time rather than at construction.
 */
package app.core;

import android.content.Context;

public final class ContextualProvider implements TypedSupplier {
    public final ValueProvider2 contextProvider;
    public final ValueProvider2 settingsProvider;

    public ContextualProvider(ValueProvider2 contextProvider, ValueSupplier settingsProvider) {
        this.contextProvider = contextProvider;
        this.settingsProvider = settingsProvider;
    }

    @Override
    public final Object get() {
        // The casts throw ClassCastException if a provider yields any other type.
        Context context = (Context) contextProvider.get();
        Settings2 settings = (Settings2) settingsProvider.get();
        return new ServiceBridge(context, settings);
    }
}
