package app.core;

import android.content.Context;

/**
 * Provides the app component it was made on; the builders of its sub-components also read the
 * context and connection name set here.
 */
public final class AppComponentProvider implements Provider2 {
    public final AppComponent component;
    public Context context;
    public String name;

    public AppComponentProvider(AppComponent component) {
        this.component = component;
    }

    @Override
    public final Object get() {
        return this.component;
    }

    /** Builds the component's sub-graph over the context and connection name set here. */
    public final ProviderHolder create() {
        return new ProviderHolder(this.component, this.context, this.name);
    }
}
