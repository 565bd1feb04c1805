/*
 * Holds five Long values keyed 0 to 4. The constructor fills them from the map that parse builds
 * out of a raw string, and toMap writes them back under the same keys.
 */
package app.core;

import java.util.HashMap;

public final class FiveLongRecord extends MapRecord {
    public Long firstValue;
    public Long secondValue;
    public Long thirdValue;
    public Long fourthValue;
    public Long fifthValue;

    public FiveLongRecord(String raw) {
        HashMap tokens = parse(raw);
        // If parse returns null, all five fields stay null. A missing key also leaves its field
        // null, while a non-Long value throws ClassCastException.
        if (tokens != null) {
            firstValue = (Long) tokens.get(0);
            secondValue = (Long) tokens.get(1);
            thirdValue = (Long) tokens.get(2);
            fourthValue = (Long) tokens.get(3);
            fifthValue = (Long) tokens.get(4);
        }
    }

    @Override
    public final HashMap toMap() {
        HashMap toReturn = new HashMap();

        // Null fields are still put, so the returned map always has exactly five entries.
        toReturn.put(0, firstValue);
        toReturn.put(1, secondValue);
        toReturn.put(2, thirdValue);
        toReturn.put(3, fourthValue);
        toReturn.put(4, fifthValue);

        return toReturn;
    }

}
