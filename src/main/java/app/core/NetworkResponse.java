/*
 * Holds an HTTP status, body, cache flag and headers in two forms: an unmodifiable list of
 * HttpHeader and a map. The list-based constructor builds the map from that list with
 * case-insensitive keys, so both forms match. toHeaderList converts a map back into a list.
 */
package app.core;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;

public final class NetworkResponse {
    public final byte[] body;
    public final List headerList;
    public final Map headerMap;
    public final boolean fromCache;
    public final int statusCode;

    public NetworkResponse(int statusCode, byte[] body, Map headerMap, List headerList, boolean fromCache) {
        this.statusCode = statusCode;
        this.body = body;
        this.headerMap = headerMap;
        // Null stays null; any other list is wrapped so callers cannot change it.
        this.headerList = headerList == null ? null : Collections.unmodifiableList(headerList);
        this.fromCache = fromCache;
    }

    /**
     * Null gives null and an empty list gives the shared empty map. Otherwise a case-insensitive
     * TreeMap is filled in list order, so a later header with the same name in any case replaces
     * the earlier value. For example, "Set-Cookie: a" followed by "set-cookie: b" leaves one entry
     * with value b.
     */
    private static Map caseInsensitiveMap(List headers) {
        Map result;
        if (headers == null) {
            result = null;
        } else if (headers.isEmpty()) {
            result = Collections.emptyMap();
        } else {
            result = new TreeMap(String.CASE_INSENSITIVE_ORDER);
            Iterator iterator = headers.iterator();
            while (iterator.hasNext()) {
                HttpHeader header = (HttpHeader) iterator.next();
                ((TreeMap) result).put(header.name, header.value);
            }
        }
        return result;
    }

    public NetworkResponse(int statusCode, byte[] body, boolean fromCache, long time, List headers) {
        this(statusCode, body, caseInsensitiveMap(headers), headers, fromCache);
    }

    /**
     * Null gives null and an empty map gives an immutable empty list. Otherwise one HttpHeader is
     * made for each entry, in the map's iteration order.
     */
    public static List toHeaderList(Map map) {
        if (map == null) {
            return null;
        }
        if (map.isEmpty()) {
            return Collections.emptyList();
        }
        ArrayList arrayList = new ArrayList(map.size());
        for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
            arrayList.add(new HttpHeader((String) entry.getKey(), (String) entry.getValue()));
        }
        return arrayList;
    }
}
