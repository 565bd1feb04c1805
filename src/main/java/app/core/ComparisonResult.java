package app.core;

import java.util.Comparator;

public final class ComparisonResult extends ComparisonResult2 {
    @Override
    public final ComparisonResult2 compareInts(int i, int i2) {
        return fromSign(i < i2 ? -1 : i > i2 ? 1 : 0);
    }
    @Override
    public final ComparisonResult2 compareBooleans(boolean z, boolean z2) {
        return fromSign(z == z2 ? 0 : !z ? -1 : 1);
    }
    @Override
    public final ComparisonResult2 reverse() {
        return fromSign(0);
    }
    public static ComparisonResult2 fromSign(int i) {
        return i < 0 ? ComparisonResult2.LESS : i > 0 ? ComparisonResult2.GREATER : ComparisonResult2.EQUAL;
    }
    @Override
    public final ComparisonResult2 compareWith(Object obj, Object obj2, Comparator comparator) {
        return fromSign(comparator.compare(obj, obj2));
    }
    @Override
    public final int getResult() {
        return 0;
    }
}
