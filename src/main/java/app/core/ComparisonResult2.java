package app.core;

import java.util.Comparator;

/**
 * Abstract base for chained comparisons. Each compare method returns another ComparisonResult2, so
 * calls can be chained, and getResult reads the final int. EQUAL, LESS and GREATER are shared
 * instances, with LESS holding -1 and GREATER holding 1.
 */
public abstract class ComparisonResult2 {

    public static final ComparisonResult EQUAL = new ComparisonResult();

    public static final ConstantResult LESS = new ConstantResult(-1);

    public static final ConstantResult GREATER = new ConstantResult(1);

    public abstract int getResult();

    public abstract ComparisonResult2 compareWith(Object left, Object right, Comparator comparator);

    public abstract ComparisonResult2 compareInts(int left, int right);

    public abstract ComparisonResult2 compareBooleans(boolean left, boolean right);

    public abstract ComparisonResult2 reverse();

}
