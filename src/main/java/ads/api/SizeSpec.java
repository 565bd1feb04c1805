package ads.api;

/**
 * The size of an ad slot in dp, with the format string it is requested under. A width of -1 means
 * the full screen width and a height of -2 a height chosen from the screen; FLUID (-3 by -4) lets
 * the ad size itself. Adaptive sizes carry their flags and the heights that go with a fixed width
 * or a fixed height.
 */
public final class SizeSpec {
    /** The standard 320x50 banner. */
    public static final SizeSpec DEFAULT = new SizeSpec(320, 50, "320x50_mb");
    public static final SizeSpec FLUID = new SizeSpec(-3, -4, "fluid");
    /** No size: what a size computed from nothing comes out as. */
    public static final SizeSpec INVALID = new SizeSpec(0, 0, "invalid");

    public final int width;
    public final int height;
    public final String fallbackString;
    /** An anchored adaptive banner, sized from the screen width. */
    public boolean autoSize;
    /** An inline adaptive size whose height follows from its fixed width. */
    public boolean fixedWidth;
    /** An inline adaptive size whose height is fixed. */
    public boolean fixedHeight;
    public int heightForFixedWidth;
    public int heightForFixedHeight;

    /** A size of {@code width} by {@code height} dp. */
    public SizeSpec(int width, int height) {
        this(width, height, (width == -1 ? "FULL" : String.valueOf(width)) + "x"
                + (height == -2 ? "AUTO" : String.valueOf(height)) + "_as");
    }

    public SizeSpec(int width, int height, String fallbackString) {
        if (width < 0 && width != -1 && width != -3) {
            throw new IllegalArgumentException("Invalid width for AdSize: " + width);
        }
        if (height < 0 && height != -2 && height != -4) {
            throw new IllegalArgumentException("Invalid height for AdSize: " + height);
        }
        this.width = width;
        this.height = height;
        this.fallbackString = fallbackString;
    }

    @Override
    public final String toString() {
        return this.fallbackString;
    }
}
