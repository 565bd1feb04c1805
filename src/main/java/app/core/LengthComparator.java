package app.core;

import java.util.Comparator;

/**
 * Compares byte arrays by length, or sized items by size in descending order.
 */
public final class LengthComparator implements Comparator {
    public final int mode;

    public LengthComparator(int ignored) {
        this.mode = 1;
    }

    public LengthComparator() {
        this.mode = 0;
    }

    @Override
    public final int compare(Object array1, Object array2) {
        switch (mode) {
            case 0:
                return ((byte[]) array1).length - ((byte[]) array2).length;
            default: {
                SizedItem item1 = (SizedItem) array1;
                return ((SizedItem) array2).size - item1.size;
            }
        }
    }
}
