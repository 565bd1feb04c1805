/*
 * An immutable holder of three ints named first, second and result, with no logic of its own.
 */
package app.core;

public final class IntTriple {
    public final int first;
    public final int second;
    public final int result;

    public IntTriple(int first, int second, int result) {
        this.first = first;
        this.second = second;
        this.result = result;
    }
}
