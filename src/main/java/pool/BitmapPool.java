package pool;

import android.graphics.Bitmap;

/**
 * A source of bitmaps that may hand out released bitmaps again.
 */
public interface BitmapPool {

    /**
     * Asks the pool to shrink to the given size. What the size counts is left to each
     * implementation.
     */
    public abstract void trimToSize(int size);

    /**
     * Hands the given Bitmap back to the pool.
     */
    public abstract void release(Bitmap bitmap);

    /**
     * Drops everything the pool holds. SimpleBitmapPool keeps nothing, so there this and
     * trimToSize do nothing.
     */
    public abstract void clearMemory();

    /**
     * Returns a {@link Bitmap} of the given width, height, and configuration.
     *
     * @param width
     *            The width of the {@link Bitmap} that will be returned in pixels.
     * @param height
     *            The height of the {@link Bitmap} that will be returned in pixels.
     * @param col
     *            The {@link Bitmap.Config} that will be returned.
     */
    public abstract Bitmap get(int width, int height, Bitmap.Config col);

    /**
     * Returns a {@link Bitmap} of the given width, height, and configuration whose pixel data
     * may be in any state.
     *
     * @param width
     *            The width of the {@link Bitmap} that will be returned in pixels.
     * @param height
     *            The height of the {@link Bitmap} that will be returned in pixels.
     * @param col
     *            The {@link Bitmap.Config} that will be returned.
     */
    public abstract Bitmap getDirty(int width, int height, Bitmap.Config col);
}
