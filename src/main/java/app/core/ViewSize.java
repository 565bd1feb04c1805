package app.core;

/**
 * The size an ad's web view takes: its kind (banner, interstitial, fluid, native...) and its
 * width and height.
 */
public final class ViewSize {
    public final int type;
    public final int width;
    public final int height;

    public ViewSize(int type, int width, int height) {
        this.type = type;
        this.width = width;
        this.height = height;
    }
}
