/*
 * Holds a mutable int that is exposed both as a boxed Object and as an Integer. The no-argument
 * constructor starts the value at 2 and the int constructor starts it at -1.
 */
package app.core;

public final class IntValueSource implements ConstantSource, ValueSource<Integer> {
    public int value;

    public IntValueSource() {
        this.value = 2;
    }

    public IntValueSource(int i) {
        this.value = -1;
    }

    @Override
    public final Object getValue() {
        return this.value;
    }

    @Override
    public final Integer get() {
        return this.value;
    }
}
