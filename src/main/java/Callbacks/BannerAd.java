package Callbacks;

import android.content.Context;

/**
 * The banner the screens show.
 */
public final class BannerAd extends AdView {
    public BannerAd(Context context) {
        super(context);
    }
}
