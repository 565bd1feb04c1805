/*
 * Resolves the elevation-overlay theme settings from a Context once, at construction, into
 * immutable fields. It stores whether the overlay is enabled, the overlay, accent overlay and
 * surface colors, and the display density.
 */
package elevation;

import com.google.android.material.color.MaterialColors;

import com.google.android.material.resources.MaterialAttributes;

import android.content.Context;
import android.util.TypedValue;

import com.weldatia.amdahnabawiyamaghribiya.R;

public final class ElevationOverlayProvider {
   /**
    * Math.round of 5.1 yields 5, stored as an int.
    */
   public static final int ROUNDED_CONSTANT = (int)Math.round(5.1000000000000005D);
   public final int accentOverlayColor;
   public final boolean enabled;
   public final float density;
   public final int overlayColor;
   public final int surfaceColor;

   public ElevationOverlayProvider(Context context) {
      TypedValue value = MaterialAttributes.resolve(context, R.attr.elevationOverlayEnabled);
      // Stays false when the attribute is missing or is not a boolean value.
      boolean overlayEnabled = false;
      // type 18 is a boolean attribute value
      if (value != null) {
         overlayEnabled = false;
         if (value.type == 18) {
            int data = value.data;
            overlayEnabled = true;
            // A boolean value with data 0 means false; any non-zero data means true.
            if (data == 0) {
               overlayEnabled = false;
            }
         }
      }

      // Colors missing from the theme fall back to 0, fully transparent.
      int overlay = MaterialColors.getColor(context, R.attr.elevationOverlayColor, 0);
      int accentOverlay = MaterialColors.getColor(context, R.attr.elevationOverlayAccentColor, 0);
      int surface = MaterialColors.getColor(context, R.attr.colorSurface, 0);
      // Density comes from the resources' display metrics for this context.
      float displayDensity = context.getResources().getDisplayMetrics().density;
      this.enabled = overlayEnabled;
      this.overlayColor = overlay;
      this.accentOverlayColor = accentOverlay;
      this.surfaceColor = surface;
      this.density = displayDensity;
   }
}
