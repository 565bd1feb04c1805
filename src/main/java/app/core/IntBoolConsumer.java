/*
 * Holds an int and a flag and, on each accept, forwards both to setFlag on the given object, which
 * must be a FlagTarget.
 */
package app.core;

public final class IntBoolConsumer implements Callback {
    public final int intValue;
    public final boolean flag;

    public IntBoolConsumer(int i, boolean flag) {
        this.intValue = i;
        this.flag = flag;
    }

    @Override
    public final void accept(Object holder) {
        ((FlagTarget) holder).setFlag(this.intValue, this.flag);
    }
}
