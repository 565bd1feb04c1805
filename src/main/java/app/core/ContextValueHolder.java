package app.core;

import android.content.Context;

import app.ads.Permissions;

/**
 * A context and the SDK's permission checks, as one binding of the renderer graphs hands them out.
 */
public final class ContextValueHolder {
    public final Context context;
    public final Permissions permissions;

    public ContextValueHolder(Context context, Permissions permissions) {
        this.context = context;
        this.permissions = permissions;
    }
}
