/*
 * Holds one decoded picture with its placement. The Builder's public fields are set one by one,
 * then build copies them into a Frame's final fields. Later assignments to the builder therefore
 * never reach frames that were already built.
 */
package app.flow;

import android.graphics.Bitmap;

/**
 * One decoded picture and where it is drawn, as fractions of the viewport.
 */
public final class Frame {
    public final Bitmap bitmap;
    public final float relativeLeft;
    public final int marginLeft;
    public final float relativeTop;
    public final int marginTop;
    public final int alpha;
    public final float relativeWidth;
    public final float relativeHeight;

    /**
     * Every value comes from the builder, so a field never set there keeps Java's default: the
     * bitmap is null and alpha is 0.
     */
    public Frame(Builder builder) {
        this.bitmap = builder.bitmap;
        this.relativeLeft = builder.relativeLeft;
        this.marginLeft = builder.marginLeft;
        this.relativeTop = builder.relativeTop;
        this.marginTop = builder.marginTop;
        this.alpha = builder.alpha;
        this.relativeWidth = builder.relativeWidth;
        this.relativeHeight = builder.relativeHeight;
    }

    public static final class Builder {
        public Bitmap bitmap;
        public float relativeLeft;
        public int marginLeft;
        public float relativeTop;
        public int marginTop;
        public int alpha;
        public float relativeWidth;
        public float relativeHeight;

        /**
         * Each call makes a new Frame, so one builder can produce several frames in turn.
         */
        public Frame build() {
            return new Frame(this);
        }
    }
}
