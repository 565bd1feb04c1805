/*
 * Comparator whose mode is fixed by the constructor used: the no-argument form compares byte
 * arrays, the int form TrackFormats.
 */
package app.core;

import java.util.Comparator;

/**
 * Compares byte arrays by length, or track formats by bitrate in descending order.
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
                // Subtraction sorts shorter arrays first, e.g. lengths 3 and 5 give -2.
                return ((byte[]) array1).length - ((byte[]) array2).length;
            default: {
                TrackFormat item1 = (TrackFormat) array1;
                // The operands are reversed so higher bitrates come first, e.g. 500 against 300
                // gives 300-500 = -200.
                return ((TrackFormat) array2).bitrate - item1.bitrate;
            }
        }
    }
}
