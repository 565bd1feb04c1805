/*
 * Immutable description of a read over a URI, made of a start position, a length and a limit, all
 * checked in the constructor.
 */
package app.core;

import android.net.Uri;

import java.util.Arrays;

public final class DataSpec {
    public final Uri uri;
    public final long position;
    public final long length;
    public final long limit;

    public DataSpec(Uri uri, long position, long length, long limit) {
        long resolvedLimit;
        boolean valid;
        Checks.checkArgument(position >= 0L);
        Checks.checkArgument(length >= 0L);
        // A limit must be positive or exactly -1: limit 100 passes, -1 passes and is kept as -1,
        // and 0 or -5 leave valid false and fail the check below.
        if (limit <= 0L) {
            resolvedLimit = limit == -1L ? -1L : limit;
            valid = resolvedLimit == -1L;
        } else {
            resolvedLimit = limit;
            valid = true;
        }
        Checks.checkArgument(valid);
        this.uri = uri;
        this.position = position;
        this.length = length;
        this.limit = resolvedLimit;
    }

    @Override
    public final String toString() {
        return "DataSpec[" + String.valueOf(this.uri) + ", " + Arrays.toString((byte[]) null) + ", " + this.position + ", " + this.length + ", " + this.limit + ", null, 0]";
    }
}
