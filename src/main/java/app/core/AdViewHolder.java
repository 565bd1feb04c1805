/*
 * Fixed bundle of a view, its owner, a size spec, a position and two flags, all set once in the
 * constructor.
 */
package app.core;

import android.view.View;

public final class AdViewHolder {
    public AdViewHolder(View view, WebViewHolder webviewholder, SizeSpec adsize, int i, boolean flag, boolean flag1) {
        visible = flag;
        attached = flag1;
        this.view = view;
        owner = webviewholder;
        state = adsize;
        position = i;
    }

    /**
     * Declared as ClickListenerHolder but filled from a WebViewHolder, so WebViewHolder must be
     * assignable to it.
     */
    public final ClickListenerHolder owner;
    public final boolean visible;
    public final boolean attached;
    public final View view;
    public final SizeSpec state;
    public final int position;
}
