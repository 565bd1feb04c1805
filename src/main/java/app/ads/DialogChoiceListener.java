/*
 * Dialog confirm handler that turns the index held in an AtomicInteger into a gesture type on the
 * owning DialogController's settings, then refreshes that controller.
 */
package app.ads;

import app.core.GestureType;

import android.content.DialogInterface;

import java.util.concurrent.atomic.AtomicInteger;

public final class DialogChoiceListener implements DialogInterface.OnClickListener {
    /**
     * Read only when onClick runs, so it holds whatever index was stored there by then.
     */
    public final AtomicInteger selection;
    public final int defaultIndex;
    public final int shakeIndex;
    public final int flickIndex;
    public final DialogController owner;

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        DialogController owner = this.owner;
        AtomicInteger selection = this.selection;
        int defaultIndex = this.defaultIndex;
        int shakeIndex = this.shakeIndex;
        int flickIndex = this.flickIndex;
        // Only store a gesture when the choice differs from the default entry.
        if (selection.get() != defaultIndex) {
            // Any index other than the shake or flick ones stores NONE, including out-of-range
            // values; e.g. with shakeIndex 1 and flickIndex 2, index 3 yields NONE.
            if (selection.get() == shakeIndex) {
                owner.gestureSettings.setGestureType(GestureType.SHAKE, true);
            } else if (selection.get() == flickIndex) {
                owner.gestureSettings.setGestureType(GestureType.FLICK, true);
            } else {
                owner.gestureSettings.setGestureType(GestureType.NONE, true);
            }
        }
        // Refresh runs even when the default entry was kept and nothing was stored.
        owner.refresh();
    }

    public DialogChoiceListener(DialogController owner, AtomicInteger selection, int defaultIndex, int shakeIndex, int flickIndex) {
        this.owner = owner;
        this.selection = selection;
        this.defaultIndex = defaultIndex;
        this.shakeIndex = shakeIndex;
        this.flickIndex = flickIndex;
    }
}
