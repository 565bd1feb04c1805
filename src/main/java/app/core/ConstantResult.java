/*
 * A comparison result whose outcome is already fixed. Every compare step and reverse return this
 * same instance, so getResult yields the stored value whatever inputs follow.
 */
package app.core;

import java.util.Comparator;

public final class ConstantResult extends ComparisonResult2 {
    public final int value;

    public ConstantResult(int value) {
        this.value = value;
    }

    @Override
    public final int getResult() {
        return this.value;
    }

    @Override
    public final ComparisonResult2 compareWith(Object left, Object right, Comparator comparator) {
        return this;
    }

    @Override
    public final ComparisonResult2 compareInts(int left, int right) {
        return this;

    }
    @Override
    public final ComparisonResult2 compareBooleans(boolean left, boolean right) {
        return this;
    }

    @Override
    public final ComparisonResult2 reverse() {
        return this;
    }
}
