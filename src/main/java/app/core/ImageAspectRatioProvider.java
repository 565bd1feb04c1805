/*
 * Supplies an ad image and computes an image's width-to-height ratio. getDrawable prefers the
 * drawable field when it is set and otherwise asks the native ad assets for their first image.
 */
package app.core;

import app.wrapper.ImageConverter;
import app.wrapper.ImageHandle;

import android.graphics.drawable.Drawable;
import android.os.RemoteException;

public final class ImageAspectRatioProvider extends BaseProvider {
   public final NativeAdAssets contentProvider;
   public ImageHandle drawable;

   public static float getAspectRatio(ImageHandle adDrawable) {
      if (adDrawable == null) {
         return 0.0F;
      } else {
         Drawable drawable = (Drawable)ImageConverter.unwrap(adDrawable);
         // Gives 0 when the handle is null, unwraps to null, or either intrinsic dimension is -1;
         // for example, 1200 by 628 gives about 1.91.
         return drawable != null && drawable.getIntrinsicWidth() != -1 && drawable.getIntrinsicHeight() != -1
         ? (float)drawable.getIntrinsicWidth() / (float)drawable.getIntrinsicHeight()
         : 0.0F;
      }
   }

   @Override
   public final ImageHandle getDrawable() throws RemoteException {
      ImageHandle cached = this.drawable;
      if (cached != null) {
         return cached;
      } else {
         NativeAdDelegate image = this.contentProvider.getFirstImage();
         // Gives null when the assets have no first image; the fetched image is not stored in
         // drawable.
         return image == null ? null : image.getImage();
      }
   }

   public ImageAspectRatioProvider(NativeAdAssets contentProvider) {
      this.contentProvider = contentProvider;
   }
}
