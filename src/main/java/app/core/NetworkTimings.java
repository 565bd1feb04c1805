/*
 * Eleven optional Long slots kept in a MapRecord under integer keys 0 to 10. They are filled from
 * a parsed string and turned back into a map by toMap.
 */
package app.core;

import java.util.HashMap;

public final class NetworkTimings extends MapRecord {
    public Long first;
    public Long second;
    public Long third;
    public Long fourth;
    public Long fifth;
    public Long sixth;
    public Long seventh;
    public Long eighth;
    public Long ninth;
    public Long tenth;
    public Long eleventh;

    public NetworkTimings(String str) {
        HashMap map = MapRecord.parse(str);
        // When parse returns null, all slots stay null, and a key missing from the map leaves its
        // own slot null.
        if (map != null) {
            // get(0) boxes the key as an Integer, so only Integer keys match, and a value that is
            // not a Long throws ClassCastException here.
            this.first = (Long) map.get(0);
            this.second = (Long) map.get(1);
            this.third = (Long) map.get(2);
            this.fourth = (Long) map.get(3);
            this.fifth = (Long) map.get(4);
            this.sixth = (Long) map.get(5);
            this.seventh = (Long) map.get(6);
            this.eighth = (Long) map.get(7);
            this.ninth = (Long) map.get(8);
            this.tenth = (Long) map.get(9);
            this.eleventh = (Long) map.get(10);
        }
    }


    @Override
    public final HashMap toMap() {
        // Uses the same Integer keys the constructor reads. Null slots are put as null values, so
        // all eleven keys are always present.
        HashMap hashMap = new HashMap();
        hashMap.put(Integer.valueOf(0), this.first);
        hashMap.put(Integer.valueOf(1), this.second);
        hashMap.put(Integer.valueOf(2), this.third);
        hashMap.put(Integer.valueOf(3), this.fourth);
        hashMap.put(Integer.valueOf(4), this.fifth);
        hashMap.put(Integer.valueOf(5), this.sixth);
        hashMap.put(Integer.valueOf(6), this.seventh);
        hashMap.put(Integer.valueOf(7), this.eighth);
        hashMap.put(Integer.valueOf(8), this.ninth);
        hashMap.put(Integer.valueOf(9), this.tenth);
        hashMap.put(Integer.valueOf(10), this.eleventh);
        return hashMap;
    }
}
