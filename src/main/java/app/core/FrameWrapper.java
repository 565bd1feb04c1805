package app.core;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.widget.FrameLayout;

/**
 * Holds the frame-level types of an ad: the image asset base and the container frame an ad view
 * is put in when its host has no container of its own.
 */
public final class FrameWrapper {

    private FrameWrapper() {
    }

    /** An image asset of a native ad: its drawable, its URI, its scale and its size values. */
    public abstract static class Base {
        public abstract Drawable getDrawable();

        public abstract Uri getUri();

        public abstract double getScale();

        public abstract int getFlags();

        public abstract int getOrientation();
    }

    /** The frame an ad view is wrapped in before it is added to its host's parent group. */
    public static final class FrameContainer extends FrameLayout {
        public FrameContainer(Context context) {
            super(context);
        }
    }
}
