/*
 * Shared callback that releases a Lifecycle on accept, plus static helpers for a random positive
 * id and a fixed code mapping.
 */
package app.core;

import java.security.SecureRandom;

import javax.annotation.ParametersAreNonnullByDefault;

@ParametersAreNonnullByDefault
public final class RandomIds implements Callback3 {
    public static final RandomIds instance = new RandomIds();

    @Override
    public void accept(Object object) {
        ((Lifecycle) object).release();
    }
    /**
     * Packs four bytes from a new SecureRandom big-endian, masking the top byte with 127 to clear
     * the sign bit, and redraws on zero, so the result lies in 1 to Integer.MAX_VALUE. For example
     * bytes -1, 0, 0, 2 give 127 << 24 | 2 = 2130706434.
     */
    public static int randomNonZeroInt() {
        SecureRandom random = new SecureRandom();
        byte[] bytes = new byte[4];
        int result = 0;
        while (result == 0) {
            random.nextBytes(bytes);
            result =
                    ((bytes[0] & 127) << 24)
                            | ((bytes[1] & 255) << 16)
                            | ((bytes[2] & 255) << 8)
                            | (bytes[3] & 255);
        }
        return result;
    }

    /**
     * Maps 0, 1 and 1000 to 1, 2 and 1001; any other code maps to 0.
     *
     * @param code current code
     * @return mapped code
     */
    public static int nextCode(int code) {
        int result = 0;
        switch (code) {
            case 0:
                result = 1;
                break;
            case 1:
                result = 2;
                break;
            case 1000:
                result = 1001;
                break;
            default:
                result = 0;
                break;
        }

        return result;
    }
}
