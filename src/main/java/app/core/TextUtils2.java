/*
 * Two stateless text helpers: a 32-bit MurmurHash3 with seed 0 over a string's UTF-8 bytes, and a
 * splitter that breaks text into words and puts each CJK letter in a piece of its own.
 */
package app.core;

import java.io.UnsupportedEncodingException;
import java.util.ArrayList;

import javax.annotation.ParametersAreNonnullByDefault;

@ParametersAreNonnullByDefault
public final class TextUtils2 {
    public static int murmurHash3(String string) {
        byte[] bytes;
        try {
            // If UTF-8 were unsupported, the platform default charset would be used, which can
            // change the hash of non-ASCII text.
            bytes = string.getBytes("UTF-8");
        } catch (UnsupportedEncodingException ignored) {
            bytes = string.getBytes();
        }
        int h1 = 0;
        // len4 is the length rounded down to a multiple of 4: 7 bytes give len4 = 4, which is one
        // full block and a 3-byte tail.
        int len4 = 0xFFFFFFFC & bytes.length;
        int hash = h1;
        int i = 0;

        while (true) {
            int k;
            int mixed2;
            int mixed1;
            if (i >= len4) {
                int tail = 0;
                // The cases fall through, so a 3-byte tail packs bytes 2, 1 and 0 into one
                // little-endian word before mixing.
                switch (bytes.length & 3) {
                    case 3:
                        tail |= (bytes[len4 + 2] & 0xff) << 16;
                    case 2:
                        tail |= (bytes[len4 + 1] & 0xff) << 8;
                    case 1:
                        tail |= bytes[len4] & 0xff;
                        k = tail * -862048943;
                        hash ^= (k >>> 17 | k << 15) * 461845907;
                }

                // Mixing in the length and the final avalanche steps give 0 for an empty string,
                // since every step maps 0 to 0.
                hash ^= bytes.length;
                mixed1 = (hash ^ hash >>> 16) * -2048144789;
                mixed2 = (mixed1 ^ mixed1 >>> 13) * -1028477387;
                h1 = mixed2 ^ mixed2 >>> 16;
                break;
            } else {
                // Each 4-byte block is read little-endian; the top byte needs no mask because
                // shifting it by 24 drops its sign-extended bits.
                k = (bytes[i] & 0xff | (bytes[i + 1] & 0xff) << 8 | (bytes[i + 2] & 0xff) << 16 | bytes[i + 3] << 24) * -862048943;
                hash = hash ^ (k << 15 | k >>> 17) * 461845907;
                hash = (hash >>> 19 | hash << 13) * 5 - 430675100;
                i += 4;
            }
        }

        return h1;
    }

    /**
     * Splits the given CJK and non-CJK input into an array of strings, one string for each CJK
     * ideographic character and non-CJK word.
     *
     * @param stringPart     string to be subdivided
     * @param retainDelimits whether apostrophes are kept as part of a word.
     * @return an array of strings for CJK and non-CJK input
     */
    public static String[] splitWords(String stringPart, boolean retainDelimits) {
        if (stringPart == null) return null;
        ArrayList<String> strings = new ArrayList<String>();
        boolean wordUnderway = false;
        int wordStart = 0;
        char[] input = stringPart.toCharArray();
        int inputLength = stringPart.length();
        int codePoint;
        int i = 0;
        // The loop steps over code points, not chars, so a supplementary ideograph made of two
        // chars comes out as one string.
        while (i < inputLength) {
            codePoint = Character.codePointAt(input, i);
            int charCount = Character.charCount(codePoint);
            // A letter counts as CJK by its Unicode block or by the half-width ranges below; for
            // "ab 中c" the result is ["ab", "中", "c"].
            boolean delimits = Character.isLetter(codePoint)
                    && (isCJK(Character.UnicodeBlock.of(codePoint)) || isCJK(codePoint));
            if (delimits) {
                if (wordUnderway) {
                    strings.add(new String(input, wordStart, i - wordStart));
                    wordUnderway = false;
                }
                strings.add(new String(input, i, charCount));
            } else if (Character.isLetterOrDigit(codePoint)
                    || Character.getType(codePoint) == 6 // Character.NON_SPACING_MARK
                    || Character.getType(codePoint) == 8) {
                if (!wordUnderway) {
                    wordUnderway = true;
                    wordStart = i;
                }
            } else if (retainDelimits && charCount == 1 && Character.toChars(codePoint)[0] == '\'') {
                if (!wordUnderway) {
                    wordUnderway = true;
                    wordStart = i;
                }
            } else if (wordUnderway) {
                strings.add(new String(input, wordStart, i - wordStart));
                wordUnderway = false;
            }
            i += charCount;
        }

        // A word that runs to the end of the input has no delimiter after it, so it is added here.
        if (wordUnderway) {
            strings.add(new String(input, wordStart, i - wordStart));
        }

        return strings.toArray(new String[strings.size()]);
    }

    /**
     * Half-width Katakana (0xFF66–0xFF9D) and Hangul (0xFFA1–0xFFDC) lie in the half-width forms
     * block, which the block list below leaves out.
     */
    private static boolean isCJK(int codePoint) {
        return (codePoint >= 0xFF66 && codePoint <= 0xFF9D)
                || (codePoint >= 0xFFA1 && codePoint <= 0xFFDC);
    }

    private static boolean isCJK(Character.UnicodeBlock unicodeBlock) {
        return unicodeBlock.equals(Character.UnicodeBlock.BOPOMOFO) || unicodeBlock
                .equals(Character.UnicodeBlock.BOPOMOFO_EXTENDED) || unicodeBlock
                .equals(Character.UnicodeBlock.CJK_COMPATIBILITY) || unicodeBlock
                .equals(Character.UnicodeBlock.CJK_COMPATIBILITY_IDEOGRAPHS) || unicodeBlock
                .equals(Character.UnicodeBlock.CJK_COMPATIBILITY_IDEOGRAPHS_SUPPLEMENT) || unicodeBlock
                .equals(Character.UnicodeBlock.CJK_UNIFIED_IDEOGRAPHS) || unicodeBlock
                .equals(Character.UnicodeBlock.CJK_UNIFIED_IDEOGRAPHS_EXTENSION_A) || unicodeBlock
                .equals(Character.UnicodeBlock.CJK_UNIFIED_IDEOGRAPHS_EXTENSION_B) || unicodeBlock
                .equals(Character.UnicodeBlock.ENCLOSED_CJK_LETTERS_AND_MONTHS) || unicodeBlock
                .equals(Character.UnicodeBlock.HANGUL_JAMO) || unicodeBlock
                .equals(Character.UnicodeBlock.HANGUL_SYLLABLES) || unicodeBlock
                .equals(Character.UnicodeBlock.HIRAGANA) || unicodeBlock
                .equals(Character.UnicodeBlock.KATAKANA) || unicodeBlock
                .equals(Character.UnicodeBlock.KATAKANA_PHONETIC_EXTENSIONS);
    }
}
