package app.core;

import android.content.Context;

/**
 * The app context together with the local store it reads and writes.
 */
public final class StoreComponent {
    public final Context context;
    public final LocalStore store;

    public StoreComponent(Context context, LocalStore store) {
        this.context = context;
        this.store = store;
    }
}
