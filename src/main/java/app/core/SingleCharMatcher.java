/*
 * Matches one exact character; toString shows that character as four uppercase hex digits inside
 * "CharMatcher.is('...')".
 */
package app.core;

import util.StringBuilders;

public final class SingleCharMatcher extends CharMatcherBase {
    public final char character;

    public SingleCharMatcher(char c) {
        this.character = c;
    }

    @Override
    public final boolean matches(char c) {
        return c == character;
    }

    @Override
    public final String toString() {
        StringBuilder sb = StringBuilders.create("CharMatcher.is('");
        char c = character;
        String result;
        {
            // Four hex digits, lowest nibble written last
            int i = 4;
            char[] buffer = new char[6];
            while (--i >= 0) {
                // Each pass takes the low nibble, so 'A' (0x41) fills positions 2 to 5 with 0, 0,
                // 4, 1.
                buffer[i + 2] = "0123456789ABCDEF".charAt(c & 15);
                c >>= 4;
            }
            result = String.copyValueOf(buffer);
        }

        return sb.append(result).append("')").toString();
    }
}
