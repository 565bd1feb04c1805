package app.core;

import android.widget.FrameLayout;

/**
 * The native ad view delegate of one native ad view: the outer layout the app gave and the inner
 * layout the ad's assets are placed in.
 */
public final class LayoutPair extends BinderStub {
    public final FrameLayout outerLayout;
    public final FrameLayout innerLayout;

    public LayoutPair(FrameLayout outerLayout, FrameLayout innerLayout) {
        super("com.google.android.gms.ads.internal.formats.client.INativeAdViewDelegate");
        this.outerLayout = outerLayout;
        this.innerLayout = innerLayout;
    }
}
