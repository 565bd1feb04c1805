package app.core;

import android.content.Context;

/**
 * Builds the context sub-component of an app component; the context must be set before build.
 */
public final class ContextComponentBuilder {
    public final AppComponent parent;
    public Context context;

    public ContextComponentBuilder(AppComponent parent) {
        this.parent = parent;
    }

    public final Component build() {
        Preconditions.checkBuilderRequirement(context, Context.class);
        return new Component(parent, context);
    }

    /** The built sub-component: its result is made once and then kept. */
    public static final class Component {
        public final AppComponent parent;
        public final Context context;
        public final Provider2 resultProvider;

        public Component(AppComponent parent, Context context) {
            this.parent = parent;
            this.context = context;
            this.resultProvider = Providers.wrap(() -> new ContextResult(parent, context));
        }
    }
}
