/*
 * Stops and rewinds a renderer: while holding the renderer's lock, clears playing and seeks to
 * position 0, so code locking on the same renderer sees both changes together.
 */
package app.core;

public final class ResetRunnable implements ResetListener {
    public final Renderer target;

    public ResetRunnable(Renderer renderer) {
        target = renderer;
    }

    @Override
    public final void reset() {
        synchronized(target) {
            target.playing = false;
            target.seekTo(0L);
        }
    }
}
