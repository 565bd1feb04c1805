/*
 * Builds a rounded, colored RelativeLayout from a ColoredEntryGroup: an optional text label first,
 * then an ImageView placed to its right. The group's entries decide the image. Two or more become
 * frames of an AnimationDrawable set as the view's background, exactly one becomes the image
 * drawable, and none leaves the ImageView empty. The constructor does all the building;
 * onAttachedToWindow only starts the animation that the constructor may have created.
 */
package app.core;

import android.content.Context;
import android.graphics.Typeface;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.shapes.RoundRectShape;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import app.wrapper.ImageConverter;

import java.util.ArrayList;

import javax.annotation.ParametersAreNonnullByDefault;

/** Rounded layout showing an optional label next to a static or animated image. */
@ParametersAreNonnullByDefault
public final class AdImageLayout extends RelativeLayout {
  /**
   * Eight values give each of the four corners an x and a y radius, all 5, for the background
   * RoundRectShape.
   */
  public static final float[] CORNER_RADII = new float[] {5, 5, 5, 5, 5, 5, 5, 5};
  /**
   * Null unless the group had more than one entry; onAttachedToWindow starts it only when set.
   */
  public AnimationDrawable frameAnimation;

  public AdImageLayout(Context context, ColoredEntryGroup image, RelativeLayout.LayoutParams params) {
    super(context);
    Checks.Args.checkNotNull(image);
    RoundRectShape shape = new RoundRectShape(CORNER_RADII, null, null);
    ShapeDrawable backgroundShape = new ShapeDrawable(shape);
    backgroundShape.getPaint().setColor(image.color);

    setLayoutParams(params);
    setBackground(backgroundShape);
    // -2 is wrap-content in both dimensions; these params go to the ImageView, not the label.
    LayoutParams lp = new LayoutParams(-2, -2);
    if (!TextUtils.isEmpty(image.name)) {
      LayoutParams textParams = new LayoutParams(-2, -2);
      TextView textView = new TextView(context);
      textView.setLayoutParams(textParams);
      textView.setId(1195835393);
      textView.setTypeface(Typeface.DEFAULT);
      textView.setText(image.name);
      textView.setTextColor(image.secondaryColor);
      textView.setTextSize(image.textSize);
      AdRequestUtil util = ads.client.AdManager.instance.requestUtil;
      textView.setPadding(
          AdRequestUtil.dpToPixels(context, 4),
          0,
          AdRequestUtil.dpToPixels(context, 4), 0);
      addView(textView);
      // Rule 1 is RelativeLayout's right-of rule, anchored to the label id set above; without a
      // label no rule is added and the image keeps the default position.
      lp.addRule(1, textView.getId());
    }
    ImageView imageView = new ImageView(context);
    imageView.setLayoutParams(lp);
    imageView.setId(1195835394);
    ArrayList imageRefs = image.entries;
    if (imageRefs != null && imageRefs.size() > 1) {
      this.frameAnimation = new AnimationDrawable();

      for (NativeAdDelegate imageRef : (ArrayList<NativeAdDelegate>) imageRefs) {
        try {
          Drawable drawable =
              (Drawable)
                  ImageConverter.unwrap(imageRef.getImage());
          // Each frame lasts image.x milliseconds; an entry whose drawable can't be unwrapped is
          // logged and skipped, so the animation may have fewer frames than entries.
          this.frameAnimation.addFrame(drawable, image.x);
        } catch (Exception e) {
          AdsLog.errorWithThrowable("Error while getting drawable.", e);
        }
      }

      imageView.setBackground(this.frameAnimation);
    } else if (imageRefs != null && imageRefs.size() == 1) {
      try {
        Drawable drawFrame =
            (Drawable) ImageConverter.unwrap(((NativeAdDelegate) imageRefs.get(0)).getImage());
        imageView.setImageDrawable(drawFrame);
      } catch (Exception e) {
        AdsLog.errorWithThrowable("Error while getting drawable.", e);
      }
    }
    addView(imageView);
  }

  @Override
  public final void onAttachedToWindow() {
    // Only a group with two or more entries has an animation to start here.
    if (this.frameAnimation != null) {
      this.frameAnimation.start();
    }
    super.onAttachedToWindow();
  }
}
