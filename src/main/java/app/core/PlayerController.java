package app.core;

import java.io.IOException;

/**
 * The player behind a video view, as far as the view drives it directly.
 */
public interface PlayerController {
    /** Sets the output volume, 0 to 1; a player that cannot take it throws IOException. */
    void setVolume(float volume) throws IOException;
}
