/*
 * Change listener built over either a loader or an overlay holder plus marker; only the overlay
 * form reacts to changes.
 */
package app.core;

import app.loader.Loader;

public final class Callback5 implements ChangeListener {
    public final Object owner;
    public Object holder;

    public Callback5(Loader loader) {
        this.owner = loader;
    }

    public Callback5(EmptyMarker2 marker2, ClickListenerHolder overlayDelegate) {
        this.holder = marker2;
        this.owner = overlayDelegate;
    }

    /**
     * On a change, the overlay holder is refreshed first and only then is its controller closed.
     */
    @Override
    public final void onChanged(boolean muted) {
        // An instance over a loader has no overlay to refresh or close.
        if (!(this.owner instanceof ClickListenerHolder)) {
            return;
        }
        EmptyMarker2 emptyMarker2 = (EmptyMarker2) this.holder;
        ClickListenerHolder holder = (ClickListenerHolder) this.owner;
        holder.refresh();
        holder.getController().close();
    }
}
