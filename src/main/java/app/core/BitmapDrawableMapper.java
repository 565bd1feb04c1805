/*
 * Turns a Bitmap into an ImageAsset that pairs it with a fixed uri, scale, width and height. These
 * four values are set once in the constructor and reused on every apply.
 */
package app.core;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;

public final class BitmapDrawableMapper implements Transformer2 {
    public final String uri;
    public final double scale;
    public final int width;
    public final int height;

    @Override
    public final Object apply(Object obj) {
        // The input must be a Bitmap or the cast throws ClassCastException. The drawable is built
        // with system Resources, and the uri string is parsed again on every call.
        return new ImageAsset(new BitmapDrawable(Resources.getSystem(), (Bitmap) obj), Uri.parse(this.uri), this.scale, this.width, this.height);
    }

    public BitmapDrawableMapper(String str, double d, int i, int i2) {
        this.uri = str;
        this.scale = d;
        this.width = i;
        this.height = i2;
    }
}
