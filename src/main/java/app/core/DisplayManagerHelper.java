package app.core;

import android.hardware.display.DisplayManager;

/**
 * Reads the default display through the display manager.
 */
public final class DisplayManagerHelper implements DisplayHelper {
    public final DisplayManager displayManager;

    public DisplayManagerHelper(DisplayManager displayManager) {
        this.displayManager = displayManager;
    }
}
