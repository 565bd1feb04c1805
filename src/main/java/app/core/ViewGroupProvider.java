/*
 * Returns the holder's current target on each get, cast to ViewGroup, so a later change to target
 * shows up in the next call.
 */
package app.core;

import android.view.ViewGroup;

public final class ViewGroupProvider implements TypedSupplier {
    public final ObjectHolder holder;

    public ViewGroupProvider(ObjectHolder holder) {
        this.holder = holder;
    }

    @Override
    public final Object get() {
        return (ViewGroup) holder.target;
    }
}
