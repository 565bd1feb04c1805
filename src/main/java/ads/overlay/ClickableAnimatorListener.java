/*
 * Blocks clicks on the target view and its close button while an animation runs, and allows them
 * again once it ends or is cancelled.
 */
package ads.overlay;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

public final class ClickableAnimatorListener
extends AnimatorListenerAdapter {
    public final OverlayTargetView targetView;

    /**
     * Cancel restores clicks as well; without it, a cancelled animation would leave the view and
     * button unclickable.
     */
    @Override
    public final void onAnimationCancel(Animator animator) {
        targetView.setClickable(true);
        targetView.closeButton.setClickable(true);
    }

    @Override
    public final void onAnimationEnd(Animator animator) {
        targetView.setClickable(true);
        targetView.closeButton.setClickable(true);
    }

    @Override
    public final void onAnimationStart(Animator animator) {
        targetView.setClickable(false);
        targetView.closeButton.setClickable(false);
    }

    public ClickableAnimatorListener(OverlayTargetView overlayTargetView) {
        targetView = overlayTargetView;
    }
}
