/*
 * ConstantSource whose getValue returns the ValueBox given at construction on every call.
 */
package app.core;

public final class ValueHolder3 implements ConstantSource {
    public final ValueBox structure;

    public ValueHolder3(ValueBox structure) {
        this.structure = structure;
    }

    @Override
    public final Object getValue() {
        ValueBox valueBox = this.structure;
        return valueBox;
    }
}
