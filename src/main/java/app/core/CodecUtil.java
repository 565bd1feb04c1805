/*
 * Groups static helpers: trace section wrappers, decoders that check three- and four-byte UTF-8
 * sequences and write them into a char array, timed event logging, a null scan over an array
 * prefix, and a Poly1305 one-time MAC built on little-endian 32-bit read and write helpers. The
 * shared instance also acts as a callback that calls onTry on the object it receives. The static
 * fields hold shared preconfigured objects.
 */
package app.core;

import android.os.SystemClock;
import android.os.Trace;

import app.core2.ServiceLocator;
import strings.AudioKeys;

import java.util.Arrays;

@Deprecated
public final class CodecUtil implements Callback3 {
    public static final CodecUtil INSTANCE = new CodecUtil();
    public static final DefaultFactory CONVERTER = new DefaultFactory();
    public static final ServiceSupplier2 POOL3 = new ServiceSupplier2(3);
    public static final ObjectFactory5 POOL5 = new ObjectFactory5(5);
    public static final ObjectProvider POOL1 = new ObjectProvider(1);

    @Override
    public void accept(Object obj) {
        // Any other object type throws ClassCastException.
        LoadCallback3 loadCallback = (LoadCallback3) obj;
        loadCallback.onTry();
    }

    /**
     * Does nothing below API 18; pair each call with a beginTrace on the same thread, because
     * Trace sections nest per thread.
     */
    public static void endTrace() {
        if (ReaderDefaults.sdkInt >= 18) {
            Trace.endSection();
        }
    }

    public static void decodeThreeByteUtf8(byte first, byte second, byte third, char[] out, int index) throws ParseException {
        // A continuation byte has the form 10xxxxxx, which as a signed byte is -128 to -65.
        if (isNotContinuationByte(second)) {
            throw ParseException.invalidUtf8();
        } else if ((first != -32 || second >= -96) && ((first != -19 || second < -96) && !isNotContinuationByte(third))) {
            // Example: E2 82 AC gives (2<<12)|(2<<6)|44 = 8364, which is U+20AC.
            out[index] = (char) ((second & 63) << 6 | (first & 15) << 12 | (third & 63));
        } else {
            throw ParseException.invalidUtf8();
        }
    }

    public static void logEvent(EventWriter eventWriter, EventTarget eventTarget, String... values) {
        // A null target makes the call a no-op before the clock is read.
        if (eventTarget == null) {
            return;
        }
        ServiceLocator.INSTANCE.displayInfo.getClass();
        long elapsedRealtime = SystemClock.elapsedRealtime();
        eventWriter.write(eventTarget, elapsedRealtime, values);
    }

    public static void checkNotNullElements(int count, Object[] elements) {
        // Only the first count elements are checked, so count must not exceed elements.length.
        for (int index = 0; index < count; index++) {
            if (elements[index] == null) {
                throw new NullPointerException(AudioKeys.format("at index ", index));
            }
        }
    }

    public static void decodeFourByteUtf8(byte first, byte second, byte third, byte fourth, char[] out, int index) throws ParseException {
        // The shifted-sum test rejects lead and second byte pairs that would encode a code point
        // below U+10000 or above U+10FFFF.
        if (isNotContinuationByte(second) || (((second + 112) + (first << 28)) >> 30) != 0 || isNotContinuationByte(third) || isNotContinuationByte(fourth)) {
            throw ParseException.invalidUtf8();
        }
        int codePoint = (fourth & 63) | ((second & 63) << 12) | ((first & 7) << 18) | ((third & 63) << 6);
        // Writes a UTF-16 surrogate pair, so out needs room at index+1. For U+1F600, 125+55232
        // gives D83D and 512+56320 gives DE00.
        out[index] = (char) ((codePoint >>> 10) + 55232);
        out[index + 1] = (char) ((codePoint & 1023) + 56320);
    }

    /**
     * Below API 18 nothing is traced.
     */
    public static void beginTrace(String sectionName) {
        if (ReaderDefaults.sdkInt >= 18) {
            Trace.beginSection(sectionName);
        }
    }

    /**
     * key must hold at least 32 bytes: bytes 0 to 15 give r, and bytes 16 to 31 give s, which is
     * added at the end. The result is a 16-byte tag.
     */
    public static byte[] poly1305Mac(byte[] key, byte[] data) {
        // clamped r split into 26-bit limbs
        long r0 = (readLe32(0, key) >> 0) & 67108863;
        long r1 = (readLe32(3, key) >> 2) & 67108863 & 67108611;
        long r2 = (readLe32(6, key) >> 4) & 67108863 & 67092735;
        long r3 = (readLe32(9, key) >> 6) & 67108863 & 66076671;
        long r4 = (readLe32(12, key) >> 8) & 67108863 & 1048575;
        // Each limb of r times 5 folds products past 2^130 back in, since 2^130 is congruent to 5
        // modulo 2^130 - 5.
        long s1 = r1 * 5;
        long s2 = r2 * 5;
        long s3 = r3 * 5;
        long s4 = r4 * 5;
        // The buffer has 17 bytes so that the appended 0x01 marker fits after a full 16-byte
        // block.
        byte[] block = new byte[17];
        long h1 = 0;
        long h2 = 0;
        long h3 = 0;
        long h4 = 0;
        long h0 = 0;
        int i = 0;
        while (true) {
            int length = data.length;
            if (i >= length) {
                break;
            }
            // A final short block takes the remaining bytes; for example, 20 bytes of data give
            // blocks of 16 and 4. Empty data skips the loop and leaves h at zero, so the tag
            // equals s.
            int blockLength = Math.min(16, length - i);
            System.arraycopy(data, i, block, 0, blockLength);
            // The marker byte is followed by zero padding. For full blocks block[16] becomes 1,
            // and the shift by 24 into the top limb adds it as bit 128.
            block[blockLength] = 1;
            if (blockLength != 16) {
                Arrays.fill(block, blockLength + 1, 17, (byte) 0);
            }
            long t0 = h0 + ((readLe32(0, block) >> 0) & 67108863);
            long t1 = h1 + ((readLe32(3, block) >> 2) & 67108863);
            long t2 = h2 + ((readLe32(6, block) >> 4) & 67108863);
            long t3 = h3 + ((readLe32(9, block) >> 6) & 67108863);
            long t4 = h4 + ((readLe32(12, block) >> 8) & 67108863 | block[16] << 24);
            // Multiplies h+m by r in 26-bit limbs, carrying from each limb into the next; the
            // products stay well inside a long.
            long d0 = t4 * s1 + (t3 * s2 + (t2 * s3 + (t1 * s4 + t0 * r0)));
            long d1 = t4 * s2 + (t3 * s3 + (t2 * s4 + (t1 * r0 + t0 * r1))) + (d0 >> 26);
            long d2 = t4 * s3 + (t3 * s4 + (t2 * r0 + (t1 * r1 + t0 * r2))) + (d1 >> 26);
            long d3 = t4 * s4 + (t3 * r0 + (t2 * r1 + (t1 * r2 + t0 * r3))) + (d2 >> 26);
            long d4 = t4 * r0 + (t3 * r1 + (t2 * r2 + (t1 * r3 + t0 * r4))) + (d3 >> 26);
            // Carry out of the top limb is worth 2^130, so it re-enters limb 0 multiplied by 5.
            long carry = (d4 >> 26) * 5 + (d0 & 67108863);
            h0 = carry & 67108863;
            i += 16;
            h4 = d4 & 67108863;
            h3 = d3 & 67108863;
            h2 = d2 & 67108863;
            h1 = (d1 & 67108863) + (carry >> 26);
        }
        // fully carry h
        long g2 = h2 + (h1 >> 26);
        long f2 = g2 & 67108863;
        long g3 = h3 + (g2 >> 26);
        long f3 = g3 & 67108863;
        long g4 = h4 + (g3 >> 26);
        long f4 = g4 & 67108863;
        long g0 = (g4 >> 26) * 5 + h0;
        long f0 = g0 & 67108863;
        long f1 = (h1 & 67108863) + (g0 >> 26);
        // q = h + 5 - 2^130; picked instead of h when it is not negative
        long q0 = f0 + 5;
        long q1 = (q0 >> 26) + f1;
        long q2 = f2 + (q1 >> 26);
        long q3 = f3 + (q2 >> 26);
        long q4 = f4 + (q3 >> 26) - 67108864;
        // keepH is all ones when q4 is negative, meaning h is below 2^130 - 5, and zero otherwise;
        // the masks pick between h and q without branching.
        long keepH = q4 >> 63;
        long keepQ = ~keepH;
        long m1 = q1 & 67108863 & keepQ | f1 & keepH;
        long m2 = f2 & keepH | q2 & 67108863 & keepQ;
        long m3 = f3 & keepH | q3 & 67108863 & keepQ;
        // Repacks the 26-bit limbs into 32-bit words and adds s word by word, passing each carry
        // on. The final carry past 128 bits is dropped by the mask.
        long w0 = readLe32(16, key) + ((f0 & keepH | q0 & 67108863 & keepQ | m1 << 26) & 4294967295L);
        long w1 = readLe32(20, key) + ((m1 >> 6 | m2 << 20) & 4294967295L) + (w0 >> 32);
        long w2 = readLe32(24, key) + ((m3 << 14 | m2 >> 12) & 4294967295L) + (w1 >> 32);
        long keyWord3 = readLe32(28, key);
        byte[] tag = new byte[16];
        writeLe32(0, w0 & 4294967295L, tag);
        writeLe32(4, w1 & 4294967295L, tag);
        writeLe32(8, w2 & 4294967295L, tag);
        writeLe32(12, ((m3 >> 18 | (f4 & keepH | q4 & keepQ) << 8) & 4294967295L) + keyWord3 + (w2 >> 32) & 4294967295L, tag);
        return tag;
    }

    /**
     * Writes the low 4 bytes of value at offset, least significant byte first.
     */
    public static void writeLe32(int offset, long value, byte[] out) {
        for (int index = 0; index < 4; index++) {
            out[offset + index] = (byte) (value & 255);
            value >>= 8;
        }
    }

    /**
     * True for ASCII and lead bytes, which as signed values are above -65.
     */
    public static boolean isNotContinuationByte(byte b) {
        return b > -65;
    }

    /**
     * Example: bytes 01 02 03 04 read as 0x04030201. Masking with 4294967295L keeps the result
     * non-negative when the top byte is 0x80 or more.
     */
    public static long readLe32(int offset, byte[] bytes) {
        int low = (bytes[offset] & 255) | ((bytes[offset + 1] & 255) << 8) | ((bytes[offset + 2] & 255) << 16);
        return (((bytes[offset + 3] & 255) << 24) | low) & 4294967295L;
    }
}
