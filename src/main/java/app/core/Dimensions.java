/*
 * Immutable holder for a rectangle's width, height, left and top offsets; the constructor takes
 * width and height before left and top.
 */
package app.core;

public final class Dimensions {
    public final int height;
    public final int top;
    public final int width;
    public final int left;

    public Dimensions(int width, int height, int left, int top) {
        this.width = width;
        this.height = height;
        this.left = left;
        this.top = top;
    }
}
