/*
 * Tracks whether audio focus is held and keeps it in line with playback. The `playing`, `paused`
 * and `volume` fields are set from outside; `applyFocus` then requests focus when audio should be
 * audible and abandons it otherwise. `onAudioFocusChange` updates `focused` when the system
 * reports a change. Every change attempt ends by running `callback`.
 */
package app.core;

import android.content.Context;
import android.media.AudioManager;

public final class AudioFocusController implements AudioManager.OnAudioFocusChangeListener {
    public final Action callback;
    public final AudioManager audioManager;
    public boolean focused;
    public boolean paused;
    public float volume = 1.0f;

    public AudioFocusController(Context context, Action callback) {
        super();
        this.audioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
        this.callback = callback;
    }

    @Override
    public final void onAudioFocusChange(int focusChange) {
        // Positive change codes count as a gain and all others as a loss; the callback runs even
        // if the value is unchanged.
        this.focused = focusChange > 0;
        this.callback.run();
    }

    public final void applyFocus() {
        // Focus is requested only when playing, not paused and volume is above zero. In any other
        // state, focus is released if it is held.
        if (this.playing && !this.paused && this.volume > 0.0f) {
            if (!this.focused) {
                AudioManager audioManager = this.audioManager;
                if (audioManager != null) {
                    // Focus counts as held only when the request returns 1.
                    this.focused = audioManager.requestAudioFocus(this, 3, 2) == 1;
                }
                this.callback.run();
            }
        } else if (this.focused) {
            AudioManager audioManager = this.audioManager;
            if (audioManager != null) {
                // `focused` stays true only if abandoning returns 0.
                this.focused = audioManager.abandonAudioFocus(this) == 0;
            }
            this.callback.run();
        }
    }

    public boolean playing;
}
