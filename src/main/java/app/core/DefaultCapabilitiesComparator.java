package app.core;

import java.util.Comparator;

/**
 * Orders format values (Integers) ascending, with an unset value (-1) before every set one.
 */
public final class DefaultCapabilitiesComparator implements Comparator {
    public static final DefaultCapabilitiesComparator INSTANCE = new DefaultCapabilitiesComparator();

    @Override
    public final int compare(Object first, Object second) {
        int left = (Integer) first;
        int right = (Integer) second;
        if (left == -1) {
            return right == -1 ? 0 : -1;
        }
        if (right == -1) {
            return 1;
        }
        return left - right;
    }
}
