package app.core;

import android.content.Context;
import android.widget.FrameLayout;

/**
 * The view group an ad slot shows its loaded ads in.
 */
public class AdGroup extends FrameLayout {
    public AdGroup(Context context) {
        super(context);
    }
}
