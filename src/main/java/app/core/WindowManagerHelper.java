package app.core;

import android.view.WindowManager;

/**
 * Reads the default display through the window manager, when no display manager is available.
 */
public final class WindowManagerHelper implements DisplayHelper {
    public final WindowManager windowManager;

    public WindowManagerHelper(WindowManager windowManager) {
        this.windowManager = windowManager;
    }
}
