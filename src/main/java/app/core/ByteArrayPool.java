/*
 * Pool of reusable byte arrays capped at 4096 bytes in total, indexed by arrival order for
 * eviction and by length for lookup.
 */
package app.core;

import java.util.ArrayList;
import java.util.Collections;

public final class ByteArrayPool {
  public static final LengthComparator SIZE_COMPARATOR = new LengthComparator();

  /** Buffers in the order they were added; the oldest is evicted first. */
  public final ArrayList pooled = new ArrayList<>();

  /** Buffers sorted by length, smallest first. */
  public final ArrayList bySize = new ArrayList<>(64);

  public int totalSize = 0;

  public final synchronized void recycle(byte[] data) {
    // An array over 4096 bytes would exceed the cap on its own, so it is dropped.
    if (data == null || data.length > 4096) {
      return;
    }

    pooled.add(data);

    int pos = Collections.binarySearch(bySize, data, SIZE_COMPARATOR);
    if (pos < 0) {
      // A miss returns -(insertion point) - 1, so this recovers the index that keeps bySize
      // sorted.
      pos = -pos - 1;
    }
    bySize.add(pos, data);

    totalSize += data.length;
    trimToSize();
  }

  public final synchronized void trimToSize() {
    // E.g. holding 1000 and 3000 (total 4000), recycling 2000 makes 6000, so 1000 and then 3000
    // are evicted, leaving 2000.
    while (totalSize > 4096) {
      byte[] buffer = (byte[]) pooled.remove(0);
      bySize.remove(buffer);
      totalSize -= buffer.length;
    }
  }

  public final synchronized byte[] getBuffer(int size) {


    for (int i = 0; i < bySize.size(); i++) {
      byte[] buffer = (byte[]) bySize.get(i);
      // The first fit is the smallest adequate array, and it may be longer than size.
      if (buffer.length >= size) {
        totalSize -= buffer.length;
        bySize.remove(i);
        pooled.remove(buffer);
        return buffer;
      }
    }

    return new byte[size];
  }
}
