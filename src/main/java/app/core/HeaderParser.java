/*
 * Turns a response's Date, Expires, Cache-Control and ETag headers into a CacheEntry. The entry's
 * timestamp is the absolute time in milliseconds until which the body stays fresh. parseDate
 * converts the two date headers, with 0 standing for absent or unreadable.
 */
package app.core;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Collections;
import java.util.Locale;
import java.util.Map;
import java.util.TimeZone;

/**
 * Reads the caching headers of a response.
 */
public final class HeaderParser {

    private HeaderParser() {
    }

    /**
     * Builds the cache record for the response: its body, ETag and the time it stays fresh until
     * (from Cache-Control max-age, else Expires less Date). Returns null for no-cache and no-store.
     */
    public static CacheEntry parseCacheHeaders(NetworkResponse response) {
        long now = System.currentTimeMillis();
        // A response without a header map reads as having no headers, which yields an entry with
        // timestamp 0.
        Map headers = response.headerMap != null ? response.headerMap : Collections.emptyMap();
        long serverDate = parseDate((String) headers.get("Date"));
        long expires = parseDate((String) headers.get("Expires"));
        String cacheControl = (String) headers.get("Cache-Control");
        long maxAge = 0;
        if (cacheControl != null) {
            for (String token : cacheControl.split(",", 0)) {
                token = token.trim();
                // Either directive rejects caching outright, even if a max-age token came before
                // it.
                if (token.equals("no-cache") || token.equals("no-store")) {
                    return null;
                }
                if (token.startsWith("max-age=")) {
                    try {
                        maxAge = Long.parseLong(token.substring(8));
                    } catch (NumberFormatException e) {
                        // An unreadable max-age counts as zero, so unless a later token sets it
                        // again the entry is stale at once.
                        maxAge = 0;
                    }
                }
            }
        }
        long ttl = 0;
        if (cacheControl != null) {
            // Cache-Control wins over Expires whenever it is present: max-age=60 gives now +
            // 60000, and a header with no max-age gives now.
            ttl = now + maxAge * 1000;
        } else if (serverDate > 0 && expires >= serverDate) {
            // Date 10:00:00 with Expires 10:05:00 keeps the entry 300000 ms from now; an Expires
            // before Date, or a missing Date, leaves 0.
            ttl = now + (expires - serverDate);
        }
        CacheEntry entry = new CacheEntry();
        entry.key = headers.get("ETag");
        entry.value = response.body;
        entry.timestamp = ttl;
        return entry;
    }

    /** Parses an RFC 1123 date, or returns 0. */
    public static long parseDate(String value) {
        if (value == null) {
            return 0;
        }
        // A new formatter on each call, since SimpleDateFormat is not thread-safe; day and month
        // names are read in US English.
        SimpleDateFormat format = new SimpleDateFormat("EEE, dd MMM yyyy HH:mm:ss zzz", Locale.US);
        format.setTimeZone(TimeZone.getTimeZone("GMT"));
        try {
            return format.parse(value).getTime();
        } catch (ParseException e) {
            return 0;
        }
    }
}
