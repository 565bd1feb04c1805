package app.core;

/**
 * Base of the banner screen's component: subclasses build the page screen and hand out its
 * impression source.
 */
public abstract class ScreenComponentBase extends BaseModel {
    public abstract BannerAdView createPageScreen();

    public abstract StaticSet getImpressionSource();
}
