package app.surface;

import android.graphics.SurfaceTexture;
import android.view.Surface;

import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Holds the texture and the surface made from it, and the listeners told before the surface is
 * released.
 */
public class TextureHolder {
    public SurfaceTexture texture;
    public Surface surface;
    public final CopyOnWriteArrayList<Listener> listeners = new CopyOnWriteArrayList<>();

    /** Told that the surface is about to be released. */
    public interface Listener {
        void release();
    }
}
