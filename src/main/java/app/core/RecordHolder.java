/*
 * Immutable holder of two integers, width and height, and a string label, all set once in the
 * constructor.
 */
package app.core;

public final class RecordHolder {
    public final int width;
    public final int height;
    public final String label;

    public RecordHolder(int i, int i2, String str) {
        this.width = i;
        this.height = i2;
        this.label = str;
    }
}
