package app.core;

import android.graphics.drawable.Drawable;
import android.net.Uri;

/**
 * A loaded image of a native ad: the drawable, where it came from, its scale and its size.
 */
public final class ImageAsset {
    public final Drawable drawable;
    public final Uri uri;
    public final double scale;
    public final int width;
    public final int height;

    public ImageAsset(Drawable drawable, Uri uri, double scale, int width, int height) {
        this.drawable = drawable;
        this.uri = uri;
        this.scale = scale;
        this.width = width;
        this.height = height;
    }
}
