/*
 * Mutable holder for width, height and scale; both constructors leave the fields at their
 * defaults.
 */
package app.core;

final public class SizeInfo {

    public int width;
    public int height;
    public float scale;

    public SizeInfo() {
    }

    public SizeInfo(int i) {
    }
}
