/*
 * Runnable whose kind selects one of two actions: kind 0 refreshes a ComponentActivity's options
 * menu, and any other kind tears down a TextureHolder's surface and texture.
 */
package app.ui;

import android.graphics.SurfaceTexture;
import android.view.KeyEvent;
import android.view.Surface;

import androidx.activity.ComponentActivity;

import app.surface.TextureHolder;

public final class SurfaceReleaseRunnable implements Runnable
{
    public final int kind;
    public final KeyEvent.Callback target;

    public SurfaceReleaseRunnable(KeyEvent.Callback callback, int i)
    {
        kind = i;
        target = callback;
    }

    @Override
    public final void run()
    {
        switch (kind)
        {
            // For kind 0, target must be a ComponentActivity, or the cast throws.
            case 0:
                ((ComponentActivity) target).invalidateOptionsMenu();
                return;
            default:
                TextureHolder holder = (TextureHolder) target;
                Surface surface = holder.surface;
                // Listeners hear about the release only while a surface exists, and before
                // anything is released.
                if (surface != null)
                {
                    for (TextureHolder.Listener listener : holder.listeners)
                    {
                        listener.release();
                    }
                }

                SurfaceTexture texture = holder.texture;
                if (texture != null)
                {
                    texture.release();
                }

                if (surface != null)
                {
                    surface.release();
                }

                // Clearing both fields makes a second run a no-op, with no listener calls and
                // nothing released twice.
                holder.texture = null;
                holder.surface = null;
        }
    }
}
