/*
 * Supplies the view an AdViewBinding holds, read on each get and passed to requireNonNullProvides
 * before it is returned.
 */
package app.core;

import android.view.View;

public final class ViewProvider implements TypedSupplier {
    public final AdViewBinding holder;

    public ViewProvider(AdViewBinding structure) {
        this.holder = structure;
    }

    @Override
    public final Object get() {
        View object = this.holder.view;
        Preconditions.requireNonNullProvides(object);
        return object;
    }
}
