package ads.overlay;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

/**
 * The overlay's animated view and its close button.
 */
public class OverlayTargetView extends FrameLayout {
    public View closeButton;

    public OverlayTargetView(Context context) {
        super(context);
    }
}
