package app.core;

import java.util.LinkedHashMap;

/**
 * The surround sound encodings, each with the most channels it carries.
 */
public final class NoCache {
    public static final LazyKeyMap cache;

    static {
        LinkedHashMap encodings = new LinkedHashMap();
        // AC-3, AC-4, DTS, E-AC-3 JOC, E-AC-3, DTS-HD and Dolby TrueHD.
        encodings.put(5, 6);
        encodings.put(17, 6);
        encodings.put(7, 10);
        encodings.put(18, 6);
        encodings.put(6, 8);
        encodings.put(8, 10);
        encodings.put(14, 8);
        cache = new LazyKeyMap(encodings);
    }
}
