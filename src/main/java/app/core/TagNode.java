package app.core;

import android.view.View;

/**
 * Why a view is left out of the viewability walk, or null when it is walked.
 */
public final class TagNode {
    private TagNode() {
    }

    public static String getRoot(View view) {
        if (!view.isAttachedToWindow()) {
            return "notAttached";
        }
        int visibility = view.getVisibility();
        if (visibility == View.GONE) {
            return "viewGone";
        }
        if (visibility == View.INVISIBLE) {
            return "viewInvisible";
        }
        if (view.getAlpha() == 0.0f) {
            return "viewAlphaZero";
        }
        return null;
    }
}
