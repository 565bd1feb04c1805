/*
 * Static string helpers: one returns the text after the last dot, the other searches for a
 * character from a start index.
 */
package app.text;

import util.check.NullChecks;

public class TextUtilsKt extends TextHelper {
    public static String substringAfterLast(String str) {
        NullChecks.checkNotNullParameter(str, "<this>");
        NullChecks.checkNotNullParameter(str, "missingDelimiterValue");
        // For "a.b.mp3" the last dot is at 3, giving "mp3"; without a dot the whole string is
        // returned, and a trailing dot gives "".
        int lastIndexOf = str.lastIndexOf('.', str.length() - 1);
        if (lastIndexOf != -1) {
            String substring = str.substring(lastIndexOf + 1, str.length());
            NullChecks.checkNotNullValue(substring, "this as java.lang.String\u2026ing(startIndex, endIndex)");
            return substring;
        }
        return str;
    }

    // Bit 2 of the mask means the start index was left at its default of 0
    public static int indexOfChar(String str, char c, int startIndex, int mask) {
        return str.indexOf(c, (mask & 2) != 0 ? 0 : startIndex);
    }
}
