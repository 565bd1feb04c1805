/*
 * Holds two longs keyed 0 and 1, parsed from a string by MapRecord.parse and returned as a map by
 * toMap.
 */
package app.core;

import java.util.HashMap;

public final class LongPairStore extends MapRecord {
  public long firstValue;
  public long secondValue;

  @Override
  public final HashMap toMap() {
    HashMap map = new HashMap();
    map.put(0, firstValue);
    map.put(1, secondValue);
    return map;
  }

  public LongPairStore(String str) {
    firstValue = -1L;
    secondValue = -1L;
    // If parse returns null, both values stay at -1.
    HashMap map = MapRecord.parse(str);
    if (map != null) {
      firstValue = (Long) map.get(0);
      secondValue = (Long) map.get(1);
    }
  }
}
