package app.ads;

import android.graphics.Bitmap;

import java.util.HashMap;
import java.util.Map;

/**
 * Bitmaps kept for the ad overlays' backgrounds, by key.
 */
public final class BitmapCache {
    public final Map<Integer, Bitmap> entries = new HashMap<>();
}
