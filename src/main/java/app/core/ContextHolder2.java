/*
 * Immutable holder for one Android Context reference.
 */
package app.core;

import android.content.Context;

public final class ContextHolder2 {
    public final Context context;

    public ContextHolder2(Context context) {
        this.context = context;
    }
}
