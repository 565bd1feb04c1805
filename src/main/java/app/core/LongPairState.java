/*
 * Holds two nullable Longs under the integer keys 0 and 1. These are the keys the constructor
 * reads from the parsed map and the keys toMap writes.
 */
package app.core;

import java.util.HashMap;

public final class LongPairState extends MapRecord {

  public Long first;
  public Long second;

  @Override
  public final HashMap toMap() {
    HashMap map = new HashMap();
    map.put(0, this.first);
    map.put(1, this.second);
    return map;
  }

  public LongPairState(String str) {
    HashMap parsed = parse(str);
    // If parse returns null, both fields stay null.
    if (parsed != null) {
      this.first = (Long) parsed.get(0);
      this.second = (Long) parsed.get(1);
    }
  }
}
