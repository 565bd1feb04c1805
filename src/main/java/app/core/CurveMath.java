package app.core;

/**
 * Arithmetic in the field of integers modulo 2^255 - 19, as used by X25519. An element is held in
 * 10 limbs of alternately 26 and 25 bits; products are held in 19 limbs before reduction.
 */
public final class CurveMath {

    /** Provides a new CurveMath. */
    public static final ObjectFactory5 UNIT_HELPER = new ObjectFactory5(0);

    /** The first byte of each limb in the 32-byte little-endian encoding. */
    public static final int[] BYTE_OFFSETS = {0, 3, 6, 9, 12, 16, 19, 22, 25, 28};
    /** How far each limb's 32-bit read is shifted right. */
    public static final int[] SHIFTS = {0, 2, 3, 5, 6, 0, 1, 3, 4, 6};
    /** The masks of the even (26-bit) and odd (25-bit) limbs. */
    public static final int[] MASKS = {0x3ffffff, 0x1ffffff};

    /** out = a + b, limb by limb. */
    public static void add(long[] out, long[] a, long[] b) {
        for (int i = 0; i < 10; i++) {
            out[i] = a[i] + b[i];
        }
    }

    /** out = a - b, limb by limb. */
    public static void subtract(long[] out, long[] a, long[] b) {
        for (int i = 0; i < 10; i++) {
            out[i] = a[i] - b[i];
        }
    }

    /** out (19 limbs) = a * b, unreduced. */
    public static void multiplyFull(long[] out, long[] a, long[] b) {
        out[0] = a[0] * b[0];
        out[1] = a[0] * b[1] + a[1] * b[0];
        out[2] = 2 * a[1] * b[1] + a[0] * b[2] + a[2] * b[0];
        out[3] = a[1] * b[2] + a[2] * b[1] + a[0] * b[3] + a[3] * b[0];
        out[4] = a[2] * b[2] + 2 * (a[1] * b[3] + a[3] * b[1]) + a[0] * b[4] + a[4] * b[0];
        out[5] = a[2] * b[3] + a[3] * b[2] + a[1] * b[4] + a[4] * b[1] + a[0] * b[5] + a[5] * b[0];
        out[6] = 2 * (a[3] * b[3] + a[1] * b[5] + a[5] * b[1]) + a[2] * b[4] + a[4] * b[2] + a[0] * b[6] + a[6] * b[0];
        out[7] = a[3] * b[4] + a[4] * b[3] + a[2] * b[5] + a[5] * b[2] + a[1] * b[6] + a[6] * b[1] + a[0] * b[7] + a[7] * b[0];
        out[8] = a[4] * b[4] + 2 * (a[3] * b[5] + a[5] * b[3] + a[1] * b[7] + a[7] * b[1]) + a[2] * b[6] + a[6] * b[2] + a[0] * b[8] + a[8] * b[0];
        out[9] = a[4] * b[5] + a[5] * b[4] + a[3] * b[6] + a[6] * b[3] + a[2] * b[7] + a[7] * b[2] + a[1] * b[8] + a[8] * b[1] + a[0] * b[9] + a[9] * b[0];
        out[10] = 2 * (a[5] * b[5] + a[3] * b[7] + a[7] * b[3] + a[1] * b[9] + a[9] * b[1]) + a[4] * b[6] + a[6] * b[4] + a[2] * b[8] + a[8] * b[2];
        out[11] = a[5] * b[6] + a[6] * b[5] + a[4] * b[7] + a[7] * b[4] + a[3] * b[8] + a[8] * b[3] + a[2] * b[9] + a[9] * b[2];
        out[12] = a[6] * b[6] + 2 * (a[5] * b[7] + a[7] * b[5] + a[3] * b[9] + a[9] * b[3]) + a[4] * b[8] + a[8] * b[4];
        out[13] = a[6] * b[7] + a[7] * b[6] + a[5] * b[8] + a[8] * b[5] + a[4] * b[9] + a[9] * b[4];
        out[14] = 2 * (a[7] * b[7] + a[5] * b[9] + a[9] * b[5]) + a[6] * b[8] + a[8] * b[6];
        out[15] = a[7] * b[8] + a[8] * b[7] + a[6] * b[9] + a[9] * b[6];
        out[16] = a[8] * b[8] + 2 * (a[7] * b[9] + a[9] * b[7]);
        out[17] = a[8] * b[9] + a[9] * b[8];
        out[18] = 2 * a[9] * b[9];
    }

    /** Folds limbs 10 to 18 into limbs 0 to 8, since 2^255 = 19 modulo the prime. */
    public static void carryFold(long[] output) {
        output[8] += output[18] << 4;
        output[8] += output[18] << 1;
        output[8] += output[18];
        output[7] += output[17] << 4;
        output[7] += output[17] << 1;
        output[7] += output[17];
        output[6] += output[16] << 4;
        output[6] += output[16] << 1;
        output[6] += output[16];
        output[5] += output[15] << 4;
        output[5] += output[15] << 1;
        output[5] += output[15];
        output[4] += output[14] << 4;
        output[4] += output[14] << 1;
        output[4] += output[14];
        output[3] += output[13] << 4;
        output[3] += output[13] << 1;
        output[3] += output[13];
        output[2] += output[12] << 4;
        output[2] += output[12] << 1;
        output[2] += output[12];
        output[1] += output[11] << 4;
        output[1] += output[11] << 1;
        output[1] += output[11];
        output[0] += output[10] << 4;
        output[0] += output[10] << 1;
        output[0] += output[10];
    }

    /** Carries so that every limb fits its 26 or 25 bits; uses output[10] as scratch. */
    public static void carryReduce(long[] output) {
        output[10] = 0;
        for (int i = 0; i < 10; i += 2) {
            long over = output[i] / (1 << 26);
            output[i] -= over << 26;
            output[i + 1] += over;
            over = output[i + 1] / (1 << 25);
            output[i + 1] -= over << 25;
            output[i + 2] += over;
        }
        output[0] += output[10] << 4;
        output[0] += output[10] << 1;
        output[0] += output[10];
        output[10] = 0;
        long over = output[0] / (1 << 26);
        output[0] -= over << 26;
        output[1] += over;
    }

    /** out = a * b, reduced. */
    public static void multiply(long[] out, long[] a, long[] b) {
        long[] t = new long[19];
        multiplyFull(t, a, b);
        carryFold(t);
        carryReduce(t);
        System.arraycopy(t, 0, out, 0, 10);
    }

    /** out = in * in, reduced. */
    public static void square(long[] out, long[] in) {
        multiply(out, in, in);
    }

    /** The fully reduced element as 32 little-endian bytes. */
    public static byte[] encode(long[] inputLimbs) {
        long[] input = java.util.Arrays.copyOf(inputLimbs, 10);
        for (int j = 0; j < 2; j++) {
            for (int i = 0; i < 9; i++) {
                int carry = -(int) ((input[i] & (input[i] >> 31)) >> MASK_BITS[i & 1]);
                input[i] = input[i] + (carry << MASK_BITS[i & 1]);
                input[i + 1] = input[i + 1] - carry;
            }
            int carry = -(int) (((input[9] & (input[9] >> 31)) >> 25));
            input[9] = input[9] + (carry << 25);
            input[0] = input[0] - (carry * 19);
        }
        int carry = -(int) ((input[0] & (input[0] >> 31)) >> 26);
        input[0] = input[0] + (carry << 26);
        input[1] = input[1] - carry;
        for (int j = 0; j < 2; j++) {
            for (int i = 0; i < 9; i++) {
                int c = (int) (input[i] >> MASK_BITS[i & 1]);
                input[i] = input[i] & MASKS[i & 1];
                input[i + 1] = input[i + 1] + c;
            }
            carry = (int) (input[9] >> 25);
            input[9] = input[9] & 0x1ffffff;
            input[0] = input[0] + 19 * carry;
        }
        // input is now below 2^255 + 19; subtract the prime once if it is not below it.
        int mask = greaterOrEqual((int) input[0], 0x3ffffed);
        for (int i = 1; i < 10; i++) {
            mask &= equal((int) input[i], MASKS[i & 1]);
        }
        input[0] = input[0] - (mask & 0x3ffffed);
        input[1] = input[1] - (mask & 0x1ffffff);
        for (int i = 2; i < 10; i += 2) {
            input[i] = input[i] - (mask & 0x3ffffff);
            input[i + 1] = input[i + 1] - (mask & 0x1ffffff);
        }
        for (int i = 0; i < 10; i++) {
            input[i] = input[i] << SHIFTS[i];
        }
        byte[] output = new byte[32];
        for (int i = 0; i < 10; i++) {
            output[BYTE_OFFSETS[i]] |= (byte) (input[i] & 0xff);
            output[BYTE_OFFSETS[i] + 1] |= (byte) ((input[i] >> 8) & 0xff);
            output[BYTE_OFFSETS[i] + 2] |= (byte) ((input[i] >> 16) & 0xff);
            output[BYTE_OFFSETS[i] + 3] |= (byte) ((input[i] >> 24) & 0xff);
        }
        return output;
    }

    private static final int[] MASK_BITS = {26, 25};

    /** All ones when a == b, else zero, without branching. */
    private static int equal(int a, int b) {
        int x = ~(a ^ b);
        x &= x << 16;
        x &= x << 8;
        x &= x << 4;
        x &= x << 2;
        x &= x << 1;
        return x >> 31;
    }

    /** All ones when a >= b (both non-negative), else zero, without branching. */
    private static int greaterOrEqual(int a, int b) {
        a -= b;
        return ~(a >> 31);
    }

    /** The reward listener a rewarded ad shown without one gets: it ignores what it hears. */
    public static final callbacks.Listener INSTANCE_B = () -> {
    };
}
