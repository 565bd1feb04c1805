/*
 * Holds three Long values kept under the integer keys 0, 1 and 2 of a map: they are parsed from a
 * string and turned back into a map by toMap.
 */
package app.core;

import java.util.HashMap;

public final class LongTriple extends MapRecord {
    public Long first;
    public Long second;
    public Long third;

    public LongTriple(String str) {
        HashMap map = MapRecord.parse(str);
        // If parsing yields null, all three fields stay null.
        if (map != null) {
            this.first = (Long) map.get(0);
            this.second = (Long) map.get(1);
            this.third = (Long) map.get(2);
        }
    }

    @Override
    public final HashMap toMap() {
        HashMap hashMap = new HashMap();
        // Null fields are still put, so the returned map always has all three keys.
        hashMap.put(0, this.first);
        hashMap.put(1, this.second);
        hashMap.put(2, this.third);
        return hashMap;
    }
}
