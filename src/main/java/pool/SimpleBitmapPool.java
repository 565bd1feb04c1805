package pool;

import android.graphics.Bitmap;

/**
 * A simple {@link BitmapPool} implementation that doesn't store any bitmaps
 * and will always return a new bitmap via {@link #get(int, int, Bitmap.Config)}.
 */
public class SimpleBitmapPool implements BitmapPool {
    @Override
    public final void trimToSize(int size) { }
    /**
     * Recycles the bitmap at once instead of keeping it, so the caller must not use it after
     * release.
     */
    @Override
    public void release(Bitmap bitmap) { bitmap.recycle(); }
    @Override
    public final void clearMemory() { }
    @Override
    public final Bitmap get(int width, int height, Bitmap.Config col) {
        return Bitmap.createBitmap(width, height, col);
    }
    /**
     * Same as get here: every call allocates a new bitmap and nothing is reused.
     */
    @Override
    public final Bitmap getDirty(int width, int height, Bitmap.Config col) {
        return Bitmap.createBitmap(width, height, col);
    }
}
