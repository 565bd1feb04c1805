/*
 * Scroll listener that moves a popup window vertically to follow its anchor view. On each scroll
 * it reads the anchor's visible rectangle. If the anchor is visible and the popup view is attached
 * to a window, it sets the popup's y from that rectangle and the stored offset, then applies the
 * layout params.
 */
package app.core;

import android.graphics.Rect;
import android.view.View;
import android.view.ViewManager;
import android.view.ViewTreeObserver;
import android.view.WindowManager;

/**
 * Keeps a popup window aligned with its anchor view while scrolling.
 */
public final class PopupScrollListener implements ViewTreeObserver.OnScrollChangedListener {

        @Override
        public final void onScrollChanged() {
            View anchorView = this.anchorView;
            ClickListenerHolder popupHolder = this.popupHolder;
            String position = this.position;
            WindowManager.LayoutParams layoutParams = this.layoutParams;
            int offset = this.offset;
            ViewManager windowManager = this.windowManager;
            Rect rect = new Rect();
            // Skipped when the anchor has no visible area or the popup view has no window token.
            // In that case the popup keeps its last position.
            if (anchorView.getGlobalVisibleRect(rect) && popupHolder.getAdView().getWindowToken() != null) {
                // Positions "1" and "2" align to the anchor's bottom edge, all others to its top edge.
                if (!"1".equals(position) && !"2".equals(position)) {
                    // For example, a top of 400 with offset 50 gives y 350.
                    layoutParams.y = rect.top - offset;
                } else {
                    layoutParams.y = rect.bottom - offset;
                }
                windowManager.updateViewLayout(popupHolder.getAdView(), layoutParams);
            }
        }

  public final View anchorView;
  public final ClickListenerHolder popupHolder;
  public final String position;
  public final WindowManager.LayoutParams layoutParams;
  public final int offset;
  public final WindowManager windowManager;

  public PopupScrollListener(View anchorView, ClickListenerHolder popupHolder, String str, WindowManager.LayoutParams layoutParams, int i, WindowManager windowManager) {
    this.anchorView = anchorView;
    this.popupHolder = popupHolder;
    position = str;
    this.layoutParams = layoutParams;
    offset = i;
    this.windowManager = windowManager;
  }
}
