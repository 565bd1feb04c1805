/*
 * Builds and maintains the layered background drawable of a MaterialButton. updateBackground
 * assembles a transparent surface shape, a tinted and stroked background shape, an inset and a
 * ripple mask, installs the result on the button and keeps the top layer in layerDrawable.
 * getShapeDrawable and getInnerShape read back through that structure so the other methods can
 * restyle strokes and shape appearance in place. Both return null until a background is built, so
 * those updates skip drawables that do not exist yet. Where a rebuild can shift the button's
 * padding, the padding is saved first and written back after.
 */
package button;

import android.content.res.ColorStateList;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.InsetDrawable;
import android.graphics.drawable.LayerDrawable;
import android.graphics.drawable.RippleDrawable;
import android.os.Build;
import android.view.View;

import androidx.core.graphics.drawable.DrawableCompat;
import androidx.core.view.ViewCompat;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.color.MaterialColors;
import com.google.android.material.ripple.RippleDrawableCompat;
import com.google.android.material.ripple.RippleUtils;
import com.google.android.material.shape.MaterialShapeDrawable;
import com.google.android.material.shape.ShapeAppearanceModel;
import com.google.android.material.shape.Shapeable;
import com.weldatia.amdahnabawiyamaghribiya.R;

public final class MaterialButtonHelper {
   public int strokeWidth;
   public static final boolean useRippleLayer;
   public int insetBottom;
   public int insetRight;
   /**
    * When true, setInsets keeps the current background and setShapeAppearance updates shapes in
    * place instead of rebuilding.
    */
   public boolean backgroundApplied = false;
   public int insetTop;
   public PorterDuff.Mode backgroundTintMode;
   public int insetLeft;
   public ColorStateList strokeColor;
   /**
    * Ripple mask: a white MaterialShapeDrawable on the RippleDrawable route, a
    * RippleDrawableCompat on the compat route.
    */
   public Drawable maskDrawable;
   public int cornerRadius;
   public boolean checkable;
   public final MaterialButton button;
   public ColorStateList backgroundTint;
   public boolean pendingUpdate = false;
   public int elevation;
   public ColorStateList rippleColor;
   public ShapeAppearanceModel shapeAppearance;
   /**
    * Holds the RippleDrawable itself on the ripple route, or the inner LayerDrawable, not its
    * InsetDrawable wrapper, on the compat route.
    */
   public LayerDrawable layerDrawable;
   public static final boolean isPreLollipop;
   public boolean useSurfaceOverlay = false;

   static {
      int sdkInt = Build.VERSION.SDK_INT;
      // Set to true whatever the SDK level, so updateBackground takes the RippleDrawable route.
      useRippleLayer = true;
      // True for SDK levels up to and including 22.
      isPreLollipop = sdkInt <= 22;
   }

   public final void updateStrokeStyle() {
      // Stays 0, a fully transparent stroke, unless the surface overlay is enabled.
      int surfaceStrokeColor = 0;
      // Restyles the drawables already built instead of creating new ones; with no background
      // built yet, nothing changes.
      MaterialShapeDrawable background = this.getShapeDrawable(false);
      MaterialShapeDrawable surface = this.getShapeDrawable(true);
      if (background != null) {
         float width = this.strokeWidth;
         ColorStateList color = this.strokeColor;
         // The stroke color is applied only when it differs from the current one.
         background.setStroke(width, color);

         if (surface != null) {
            float surfaceWidth = this.strokeWidth;
            if (this.useSurfaceOverlay) {
               surfaceStrokeColor = MaterialColors.getColor(this.button, R.attr.colorSurface);
            }

            ColorStateList surfaceColor = ColorStateList.valueOf(surfaceStrokeColor);
            surface.setStroke(surfaceWidth, surfaceColor);
         }
      }

   }

   /**
    * On the ripple route the RippleDrawable has two layers, content and mask, so index 1 is
    * returned. The compat LayerDrawable has three, surface, background and mask, so index 2 is
    * returned. Either way the result is the mask drawable.
    */
   public final Shapeable getInnerShape() {
      LayerDrawable layers = this.layerDrawable;
      return layers != null && layers.getNumberOfLayers() > 1 ? (this.layerDrawable.getNumberOfLayers() > 2 ? (Shapeable)this.layerDrawable.getDrawable(2) : (Shapeable)this.layerDrawable.getDrawable(1)) : null;
   }

   public final void setShapeAppearance(ShapeAppearanceModel shapeAppearance) {
      this.shapeAppearance = shapeAppearance;
      // On SDK 22 and below, with no background applied yet, the whole background is rebuilt. The
      // padding is saved first because installing a new background can change the view's padding.
      if (isPreLollipop && !this.backgroundApplied) {
         MaterialButton button = this.button;
         int paddingStart = ViewCompat.getPaddingStart(button);
         int paddingTop = this.button.getPaddingTop();
         int paddingEnd = ViewCompat.getPaddingEnd(this.button);
         int paddingBottom = this.button.getPaddingBottom();
         this.updateBackground();
         ViewCompat.setPaddingRelative(this.button, paddingStart, paddingTop, paddingEnd, paddingBottom);
      } else {
         // Otherwise the new model is pushed into each existing drawable: background, surface and
         // mask.
         if (this.getShapeDrawable(false) != null) {
            this.getShapeDrawable(false).setShapeAppearanceModel(shapeAppearance);
         }

         if (this.getShapeDrawable(true) != null) {
            this.getShapeDrawable(true).setShapeAppearanceModel(shapeAppearance);
         }

         if (this.getInnerShape() != null) {
            this.getInnerShape().setShapeAppearanceModel(shapeAppearance);
         }
      }

   }

   // layer 0 holds the surface drawable, layer 1 the background drawable
   public final MaterialShapeDrawable getShapeDrawable(boolean surface) {
      LayerDrawable layers = this.layerDrawable;
      // On the ripple route it unwraps RippleDrawable layer 0, then its InsetDrawable, to reach
      // the LayerDrawable holding the two shapes. On the compat route it indexes layerDrawable
      // directly.
      return layers != null && layers.getNumberOfLayers() > 0 ? (useRippleLayer ? (MaterialShapeDrawable)((LayerDrawable)((InsetDrawable)this.layerDrawable.getDrawable(0)).getDrawable()).getDrawable(!surface ? 1 : 0) : (MaterialShapeDrawable)this.layerDrawable.getDrawable(!surface ? 1 : 0)) : null;
   }

   public final void setInsets(int top, int bottom) {
      MaterialButton button = this.button;
      int paddingStart = ViewCompat.getPaddingStart(button);
      int paddingTop = this.button.getPaddingTop();
      int paddingEnd = ViewCompat.getPaddingEnd(this.button);
      int paddingBottom = this.button.getPaddingBottom();
      // The old insets are kept so the padding can be moved by the difference only.
      int oldTop = this.insetTop;
      int oldBottom = this.insetBottom;
      this.insetBottom = bottom;
      this.insetTop = top;
      if (!this.backgroundApplied) {
         this.updateBackground();
      }

      // Example: padding top 20, old inset 6, new inset 10 gives padding top 20 + 10 - 6 = 24, so
      // the content keeps its place relative to the visible background.
      ViewCompat.setPaddingRelative(this.button, paddingStart, paddingTop + top - oldTop, paddingEnd, paddingBottom + bottom - oldBottom);
   }

   public final void updateBackground() {
      MaterialButton button = this.button;
      MaterialShapeDrawable background = new MaterialShapeDrawable(this.shapeAppearance);
      background.initializeElevationOverlay(this.button.getContext());
      DrawableCompat.setTintList(background, this.backgroundTint);
      PorterDuff.Mode tintMode = this.backgroundTintMode;
      // A null mode leaves the drawable's default tint mode in place.
      if (tintMode != null) {
         DrawableCompat.setTintMode(background, tintMode);
      }

      float width = this.strokeWidth;
      ColorStateList color = this.strokeColor;
      background.setStroke(width, color);

      MaterialShapeDrawable surface = new MaterialShapeDrawable(this.shapeAppearance);
      // The surface fills with transparent color and only draws a stroke, which is colorSurface
      // when the overlay is enabled.
      surface.setTint(0);
      float surfaceWidth = this.strokeWidth;
      int surfaceStrokeColor = 0;
      if (this.useSurfaceOverlay) {
         surfaceStrokeColor = MaterialColors.getColor(this.button, R.attr.colorSurface);
      }

      ColorStateList surfaceColor = ColorStateList.valueOf(surfaceStrokeColor);
      surface.setStroke(surfaceWidth, surfaceColor);

      Object drawable;
      if (useRippleLayer) {
         // Tint -1 is 0xFFFFFFFF, opaque white, so the mask covers the whole shape area.
         DrawableCompat.setTint(this.maskDrawable = new MaterialShapeDrawable(this.shapeAppearance), -1);
         // The surface comes first in the inner LayerDrawable, so the background draws on top of
         // it. The inset shrinks both shapes but not the mask.
         drawable = new RippleDrawable(RippleUtils.sanitizeRippleDrawableColor(this.rippleColor), new InsetDrawable(new LayerDrawable(new Drawable[]{surface, background}), this.insetLeft, this.insetTop, this.insetRight, this.insetBottom), this.maskDrawable);
         this.layerDrawable = (LayerDrawable)drawable;
      } else {
         ShapeAppearanceModel appearance = this.shapeAppearance;
         // The compat ripple draws its color through a shape of the same appearance.
         DrawableCompat.setTintList(this.maskDrawable = new RippleDrawableCompat(appearance), RippleUtils.sanitizeRippleDrawableColor(this.rippleColor));
         this.layerDrawable = new LayerDrawable(new Drawable[]{surface, background, this.maskDrawable});
         LayerDrawable layers = this.layerDrawable;
         int left = this.insetLeft;
         int top = this.insetTop;
         int right = this.insetRight;
         int bottom = this.insetBottom;
         drawable = new InsetDrawable(layers, left, top, right, bottom);
      }

      // Elevation is set after layerDrawable is reassigned because getShapeDrawable reads the new
      // structure; done earlier, it would reach the old background or null.
      button.setBackground((Drawable)drawable);
      MaterialShapeDrawable shapeDrawable = this.getShapeDrawable(false);
      if (shapeDrawable != null) {
         shapeDrawable.setElevation(this.elevation);
      }

   }

   /**
    * No drawable is built here; getShapeDrawable returns null until updateBackground runs.
    */
   public MaterialButtonHelper(MaterialButton button, ShapeAppearanceModel shapeAppearance) {
      this.button = button;
      this.shapeAppearance = shapeAppearance;
   }
}
