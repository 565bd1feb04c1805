/*
 * Immutable holder for four edge coordinates, an x/y point and a scale factor, all fixed at
 * construction.
 */
package app.core;

public final class FrameParams {
    public final int bottom;
    public final int left;
    public final int right;
    public final float scale;
    public final int top;
    public final int x;
    public final int y;

    /**
     * Arguments come in left, top, right, bottom order, which differs from the field declaration
     * order.
     */
    public FrameParams(int left, int top, int right, int bottom, int x, int y, float scale) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
        this.x = x;
        this.y = y;
        this.scale = scale;
    }
}
