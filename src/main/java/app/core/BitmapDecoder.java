package app.core;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

/**
 * Decodes image bytes into a bitmap with the given options.
 */
public final class BitmapDecoder {
    /** Null when the bytes are no image, or when the options only ask for the bounds. */
    public final Bitmap decode(byte[] data, BitmapFactory.Options options) {
        return BitmapFactory.decodeByteArray(data, 0, data.length, options);
    }
}
