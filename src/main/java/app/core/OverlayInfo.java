/*
 * Fixed description record for an overlay layout: a weak reference to it, its canonical class
 * name, a NOT_VISIBLE state and the text "Ad overlay".
 */
package app.core;

import android.widget.FrameLayout;

public final class OverlayInfo {
   public final String description;
   public final OverlayState state;
   public final ViewWeakReference viewRef;
   public final String viewClassName;

   public OverlayInfo(FrameLayout layout) {
      OverlayState notVisible = OverlayState.NOT_VISIBLE;
      // A weak reference, so this record alone does not keep the layout from being collected.
      this.viewRef = new ViewWeakReference(layout);
      this.viewClassName = layout.getClass().getCanonicalName();
      this.state = notVisible;
      this.description = "Ad overlay";
   }
}
