/*
 * Scans a list of attribute entries for a start/end range written as two hexadecimal numbers and
 * records it. scanAttributes picks comment and localized entries whose description (and language)
 * equals the compared string and hands their text to parseRange. The scan stops at the first text
 * that yields a range. Both fields stay at -1 until a range is accepted.
 */
package app.core;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class HexRangeParser {

    public static final Pattern pattern = Pattern.compile("");

    /**
     * -1 marks that no range has been found yet; a successful parse overwrites both values
     * together.
     */
    public int rangeStart = -1;
    public int rangeEnd = -1;

    public final void scanAttributes(EntryList entries) {
        EntryList attrs = entries;
        // Scan for the range attributes.
        for (int i = 0; i < attrs.entries.length; ++i) {
            Entry entry = attrs.entries[i];
            if (entry instanceof CommentFrame) {
                CommentFrame plain = (CommentFrame) entry;
                if ("".equals(plain.description)) {
                    // The first accepted range wins; later entries are not examined.
                    if (parseRange(plain.text)) {
                        break;
                    }
                }
            } else if (entry instanceof LocalizedEntry) {
                LocalizedEntry localized = (LocalizedEntry) entry;
                if ("".equals(localized.language) && "".equals(localized.description)) {
                    if (parseRange(localized.text)) {
                        break;
                    }
                }
            }
        }
    }

    public final boolean parseRange(final String text) {
        Matcher matcher = pattern.matcher(text);
        if (matcher.find()) {
            try {
                String startText = matcher.group(1);
                int defaultValue = ReaderDefaults.defaultValue;
                // Groups are read in base 16, so "1a" gives 26; non-hex text or values beyond int
                // range throw NumberFormatException, caught below.
                int start = Integer.parseInt(startText, 16);
                int end = Integer.parseInt(matcher.group(2), 16);

                // A pair where neither value is positive is rejected, returning false and leaving
                // earlier values unchanged.
                if (start > 0 || end > 0) {
                    rangeStart = start;
                    rangeEnd = end;
                    return true;
                }
            } catch (NumberFormatException e) {
                // ignore.
            }
        }
        return false;
    }
}
