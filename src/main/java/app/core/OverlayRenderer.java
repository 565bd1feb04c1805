package app.core;

import android.os.Bundle;

/**
 * View that plays the ad overlay; told when the shown state changes.
 */
public interface OverlayRenderer extends ShownListener {
    void setMode(int mode);

    void setSource(Bundle extras);
}
