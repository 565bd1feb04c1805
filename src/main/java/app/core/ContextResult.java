package app.core;

import android.content.Context;

/**
 * The binder the client API hands back for a context component: the app component and the
 * context it was built for.
 */
public final class ContextResult extends BinderStub {
    public static final String DESCRIPTOR = "app.core.ContextResult";

    public final AppComponent parent;
    public final Context context;

    public ContextResult(AppComponent parent, Context context) {
        super(DESCRIPTOR);
        this.parent = parent;
        this.context = context;
    }
}
