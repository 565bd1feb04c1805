package app.core;

import android.content.Context;
import android.util.DisplayMetrics;
import android.view.View;
import android.widget.FrameLayout;

/**
 * Builds the frame an interscroller banner shows in: the adapter's view inside a frame sized to the
 * response's first ad size (in dp, scaled by the screen density).
 */
public final class BannerViewFactory {

    public static View create(Context context, View view, RequestSpec response) {
        FrameLayout frame = new FrameLayout(context);
        if (!response.adSizes.isEmpty() && context.getResources() != null) {
            SizeSpec size = (SizeSpec) response.adSizes.get(0);
            DisplayMetrics metrics = context.getResources().getDisplayMetrics();
            float density = metrics.density;
            frame.setLayoutParams(new FrameLayout.LayoutParams(
                    (int) (size.width * density), (int) (size.height * density)));
        }
        frame.addView(view);
        return frame;
    }
}
