package app.core;

import android.content.Context;

/**
 * A video view that stays hidden until it is revealed: the first reveal hides it, tells the
 * listener on the main thread, and marks it revealed (see {@link ViewRevealTask}).
 */
public abstract class RevealHost extends VisibilityOwner {
    public boolean revealed;

    public RevealHost(Context context, Integer sessionId) {
        super(context, sessionId);
    }
}
