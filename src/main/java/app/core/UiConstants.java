/*
 * Provides small helpers: hex text to bytes, a null-or-empty check, and pixels to
 * density-independent units.
 */
package app.core;

import android.util.DisplayMetrics;

public final class UiConstants {
	public static final char[] HEX_DIGITS = "0123456789abcdef".toCharArray();

	public static byte[] hexStringToBytes(String str) {
		int len = str.length();
		// An odd length has no partner for its last digit, so it is rejected up front.
		if (len % 2 != 0) {
			String fix = "String must be of even-length";
			throw new IllegalArgumentException(fix);
		}
		byte[] bytes = new byte[len / 2];
		for (int i = 0; i < len; i += 2) {
			// Each character pair forms one byte, with the high digit shifted left by 4. For
			// example, "0aff" gives 0x0a (10) and then 0xff, which the cast turns into -1.
			bytes[i / 2] = (byte) ((Character.digit(str.charAt(i), 16) << 4) + Character.digit(str.charAt(i + 1), 16));
		}
		return bytes;
	}

	public static boolean isNullOrEmpty(String str) {
		return str == null || str.isEmpty();
	}

	public static long pxToDp(double px, DisplayMetrics metrics) {
		// For example, 30 px at density 2.0 gives 15. `Math.round` returns a long.
		return Math.round(px / metrics.density);
	}
}
