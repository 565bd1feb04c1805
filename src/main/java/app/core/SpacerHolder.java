package app.core;

import android.view.View;
import android.widget.FrameLayout;

/**
 * An ad container and the empty full-width spacer view SwitchRunnable adds to it once.
 */
public final class SpacerHolder {
    public FrameLayout container;
    public View spacer;
}
