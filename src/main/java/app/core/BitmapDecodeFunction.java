/*
 * Turns a network response body into a Bitmap with the held decoder. It sets the density on the
 * options and uses RGB_565 for opaque images. When the downsampleImages flag is on, a bounds-only
 * decode first measures the image so a sample size can be picked before the real decode.
 */
package app.core;

import ads.client.Components;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

public final class BitmapDecodeFunction implements ValueMapperBase {
    public final BitmapDecoder decoder;
    public final double density;
    public final boolean isTransparent;

    public BitmapDecodeFunction(BitmapDecoder decoder, double density, boolean isTransparent) {
        this.decoder = decoder;
        this.density = density;
        this.isTransparent = isTransparent;
    }

    @Override // app.core.ValueMapperBase
    public final Object apply(Object obj) {
        BitmapDecoder decoder = this.decoder;
        double density = this.density;
        boolean isTransparent = this.isTransparent;
        byte[] imageData = ((NetworkResponse) obj).body;
        BitmapFactory.Options options = new BitmapFactory.Options();
        // A density of 2.0 gives inDensity 320.
        options.inDensity = (int) (density * 160.0d);
        if (!isTransparent) {
            options.inPreferredConfig = Bitmap.Config.RGB_565;
        }
        Components registry = Components.instance;
        if (((Boolean) registry.thirdHelper.get(Flags.downsampleImages)).booleanValue()) {
            options.inJustDecodeBounds = true;
            decoder.decode(imageData, options);
            // This must be reset before the second decode, or that decode would again return
            // bounds only.
            options.inJustDecodeBounds = false;
            int rawPixels = options.outWidth * options.outHeight;
            // Example: 4000x3000 with a target of 1,000,000 gives 11,999,999 / 1,000,000 = 11, and
            // 33 - 28 = 5, 5 / 2 = 2, so the sample size is 4. At or under the target the quotient
            // is 0 and the sample size is 1.
            if (rawPixels > 0) {
                // Power-of-two sample size that keeps the decoded image near the target pixel count.
                options.inSampleSize = 1 << ((33 - Integer.numberOfLeadingZeros((rawPixels + (-1)) / ((Integer) registry.thirdHelper.get(Flags.targetPixelCount)).intValue())) / 2);
            }
        }
        return decoder.decode(imageData, options);
    }
}
