/*
 * Immutable holder for one snapshot of a view's visibility and geometry: the constructor copies
 * its eleven arguments straight into public final fields, with no checks, so the Rect and List
 * objects stay shared with whoever passed them in and can still change there.
 */
package app.core;

import android.graphics.Rect;

import java.util.List;

public final class EventPayload {
    public final boolean visible;
    public final int orientation;
    public final Rect bounds;
    public final Rect visibleRect;
    public final Rect clipRect;
    public final boolean hasOverlay;
    public final Rect overlayRect;
    public final boolean hasFocus;
    public final Rect focusRect;
    public final boolean hasWindowFocus;
    /**
     * A raw List with no element type; this list and any of the Rect fields may be null, since the
     * constructor accepts whatever it is given.
     */
    public final List parents;

    public EventPayload(boolean visible, int orientation, Rect bounds, Rect visibleRect, Rect clipRect, boolean hasOverlay, Rect overlayRect, boolean hasFocus, Rect focusRect, boolean hasWindowFocus, List parents) {
        this.visible = visible;
        this.orientation = orientation;
        this.bounds = bounds;
        this.visibleRect = visibleRect;
        this.clipRect = clipRect;
        this.hasOverlay = hasOverlay;
        this.overlayRect = overlayRect;
        this.hasFocus = hasFocus;
        this.focusRect = focusRect;
        this.hasWindowFocus = hasWindowFocus;
        this.parents = parents;
    }
}
