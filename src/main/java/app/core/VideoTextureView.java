package app.core;

import android.content.Context;
import android.view.TextureView;

/**
 * A TextureView-based video surface whose subclasses supply playback, seeking, position and
 * duration queries, and renderer preparation and release. The optional setters for volume, resize
 * mode, repeat mode, buffer size and aspect mode do nothing here unless a subclass overrides them.
 * setDataSource forwards only its first argument to setSourceUri. Each instance owns a surface
 * listener and an audio focus controller built with it.
 */
public abstract class VideoTextureView
        extends TextureView
        implements Action
{
    public final Integer sessionId;

    public abstract void setScale(float scaleX, float scaleY);
    public abstract int getBufferedPosition();
    public void setVolumeLevel(int level)
    {
    }

    public void setResizeMode(int mode)
    {
    }

    /**
     * The string array is ignored here, so only subclasses that override this method can use it.
     */
    public void setDataSource(String headLine, String[] cookieProperty)
    {
        setSourceUri(headLine);
    }

    public abstract void prepareRenderer();

    public abstract void releaseRenderer();

    @Override
    public abstract void run();

    public abstract int getVideoWidthValue();

    public abstract int getVideoHeightValue();

    public abstract int getCurrentPosition();

    public abstract int getPlaybackState();

    public abstract String getSourceUri();

    public abstract void seekToPosition(int position);

    public abstract void setSourceUri(String n);

    public void setRepeatMode(int mode)
    {
    }

    public abstract void setListener(WindowVisibilityListener listener);

    public abstract void stopPlayback();

    public void setBufferSize(int position)
    {
    }

    public abstract long getDurationValue();

    public abstract long getTotalDuration();

    public abstract long getBufferedDuration();

    public void setAspectMode(int height)
    {
    }

    public final SurfaceListener surfaceListener = new SurfaceListener();
    public final AudioFocusController renderer;

    /**
     * The field initializer for surfaceListener runs right after the super call. The controller is
     * then given this before sessionId is assigned, so it must not read sessionId while it is
     * being constructed.
     */
    public VideoTextureView(Context context, Integer sessionId)
    {
        super(context);
        renderer = new AudioFocusController(context, this);
        this.sessionId = sessionId;
    }
}
