/*
 * Shared stateless comparator; unset bitrates (-1) sort after every positive one.
 */
package app.core;

import java.util.Comparator;

/** Orders formats by bitrate, highest first. */
public final class FormatComparator implements Comparator<Format> {
    public static final FormatComparator INSTANCE = new FormatComparator();

    @Override
    public final int compare(Format first, Format second) {
        // Example: first 300000, second 500000 returns 200000.
        return second.bitrate - first.bitrate;
    }
}
