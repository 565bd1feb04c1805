/*
 * Looks up the cached bitmap for the overlay's configured mode and turns it into a drawable,
 * blurred with RenderScript's intrinsic blur when the config asks for it. The finished drawable is
 * handed to WindowBackgroundSetter, posted to the main handler. The config's flag turns the blur
 * on and its ratio is the radius. If the radius is out of range or the blur throws, the unblurred
 * bitmap is used.
 */
package ads.overlay;

import app.ads.BackgroundTask;
import app.ads.MainHandler;

import app.core2.ConfigParcel;
import app.core2.ServiceLocator;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.renderscript.Allocation;
import android.renderscript.Element;
import android.renderscript.RenderScript;
import android.renderscript.ScriptIntrinsicBlur;

import java.util.Map;

public final class BlurTask extends BackgroundTask {

  /**
   * Supplies the activity used as RenderScript and resources context, and the overlay config read
   * here.
   */
  public final OverlayActivityDelegate owner;

  @Override
  public final void execute() {
    Map cacheMap = (Map) ServiceLocator.INSTANCE.sensors.entries;
    Integer modeKey = owner.overlayInfo.config.mode;
    Bitmap bitmap = (Bitmap) cacheMap.get(modeKey);
    // With no bitmap cached for this mode, nothing is posted and the task ends.
    if (bitmap == null)return;

    OverlayActivityDelegate manager = owner;
    Context context = manager.activity;
    ConfigParcel config = manager.overlayInfo.config;

    BitmapDrawable drawable;
    // For example, flag true and ratio 10 blurs at radius 10, while ratio 0 or 30 uses the cached
    // bitmap as is.
    boolean enabled = config.flag;
    float ratio = config.ratio;
    // The blur radius must lie in (0, 25]; otherwise the bitmap is used unblurred.
    if (enabled &&  !(ratio <= 0.0F ) &&  !(ratio > 25.0F ) ) {

        try {
          // The blur reads from bitmapScaled and writes into bitmapCreated, a second bitmap built
          // from it. Its pixels are then filled from tmp.
          Bitmap bitmapScaled = Bitmap.createScaledBitmap(bitmap, bitmap.getWidth(), bitmap.getHeight(), false);
          Bitmap bitmapCreated = bitmapScaled.createBitmap(bitmapScaled);
          RenderScript renderScript = android.renderscript.RenderScript.create(context);
          // The intrinsic is created for pixels of four 8-bit channels.
          ScriptIntrinsicBlur blur = android.renderscript.ScriptIntrinsicBlur.create(renderScript, android.renderscript.Element.U8_4(renderScript));
          Allocation input = Allocation.createFromBitmap(renderScript, bitmapScaled);
          Allocation tmp = Allocation.createFromBitmap(renderScript, bitmapCreated);
          blur.setRadius(ratio);
          blur.setInput(input);
          blur.forEach(tmp);
          tmp.copyTo(bitmapCreated);
          input.destroy();
          tmp.destroy();
          blur.destroy();
          renderScript.destroy();
          drawable = new android.graphics.drawable.BitmapDrawable(context.getResources(), bitmapCreated);

        } catch (RuntimeException rnEx) {
          // Any RuntimeException while blurring falls back to the unblurred cached bitmap.
          drawable = new android.graphics.drawable.BitmapDrawable(context.getResources(), bitmap);
      }
    } else {
      drawable = new android.graphics.drawable.BitmapDrawable(context.getResources(), bitmap);
    }

    // The drawable is applied by WindowBackgroundSetter on the main handler's thread, not within
    // execute.
    MainHandler.handler.post(new WindowBackgroundSetter(this, drawable));



  }

  public BlurTask(OverlayActivityDelegate manager) {
      owner = manager;
  }
}
