package app.core;

import java.util.Comparator;

/**
 * Imposes no order: every pair compares equal.
 */
public final class FallbackCapabilitiesComparator implements Comparator {
    public static final FallbackCapabilitiesComparator INSTANCE = new FallbackCapabilitiesComparator();

    @Override
    public final int compare(Object first, Object second) {
        return 0;
    }
}
