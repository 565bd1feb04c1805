/*
 * Computes X25519 results on ten-limb field elements with CurveMath and FieldMath. scalarMultiply
 * clamps a copy of the scalar, rejects banned public keys and runs a Montgomery ladder. It then
 * inverts the final Z by exponentiation, checks the result against a curve relation and encodes
 * the x-coordinate. scalarMultiplyByBase feeds the base point into scalarMultiply. The class also
 * holds index and argument checks that format messages with TextFormat.lenientFormat, a list
 * removal helper, a transport stream clock reader, and two one-line interface implementations.
 */
package app.core;

import java.security.InvalidKeyException;
import java.util.Arrays;
import java.util.List;

import javax.annotation.CheckForNull;

public class X25519 implements Callback, Components.Factory {
    /**
     * Both instances are built the same way and the class has no instance fields, so they behave
     * identically.
     */
    public static final X25519 INSTANCE = new X25519();
    public static final X25519 ALTERNATE_INSTANCE = new X25519();

    /**
     * Builds the 32-byte little-endian u-coordinate 9, the base point, and multiplies it by the
     * private key to get the matching public key. A wrong key length fails here, before the base
     * point is built.
     */
    public static byte[] scalarMultiplyByBase(byte[] privateKey) throws InvalidKeyException {
        if (privateKey.length != 32) {
            throw new InvalidKeyException("Private key must have 32 bytes.");
        }
        byte[] basePoint = new byte[32];
        basePoint[0] = 9;
        return scalarMultiply(privateKey, basePoint);
    }

    /**
     * Throws when [start, end] is not a sub-range of [0, size]. The message names the first bad
     * bound, checked in order: start outside [0, size], end outside [0, size], then end below
     * start. Example: (2, 1, 5) gives "end index (1) must not be less than start index (2)".
     */
    public static void checkPositionIndexes(int start, int end, int size) {
        if (start < 0 || end < start || end > size) {
            throw new IndexOutOfBoundsException(start >= 0 && start <= size
                    ? end >= 0 && end <= size
                    ? TextFormat.lenientFormat("end index (%s) must not be less than start index (%s)", Integer.valueOf(end),
                    Integer.valueOf(start)) : badPositionIndex(end, size, "end index") : badPositionIndex(start, size, "start index"));
        }
    }

    // Removes matching elements after {@code to}, then every element in [from, to).
    public static void removeMatchingFrom(List list, ElementPredicate predicate, int from, int to) {
        int index = list.size();
        // Walks backward, so each removal shifts only indices already visited. The element at
        // index to is neither tested nor removed. Example: [a, b, c, d, e] with from 1 and to 2
        // tests e and d, keeps c and removes b.
        while (--index > to) {
            if (predicate.test(list.get(index))) {
                list.remove(index);
            }
        }
        while (--to >= from) {
            list.remove(to);
        }
    }

    /**
     * Accepts 0 <= index < size. Example: (5, 5) throws "index (5) must be less than size (5)". A
     * negative index reports only the index, while a non-negative index with a negative size
     * throws IllegalArgumentException instead.
     */
    public static void checkElementIndex(int index, int size) {
        if (index >= 0 && index < size) {
            return;
        }
        String message;
        if (index >= 0) {
            if (size < 0) {
                String sizeMessage = strings.AudioKeys.concat("negative size: ", size);
                throw new IllegalArgumentException(sizeMessage);
            }
            message = TextFormat.lenientFormat("%s (%s) must be less than size (%s)", "index", index, size);
        } else {
            message = TextFormat.lenientFormat("%s (%s) must not be negative", "index", index);
        }
        throw new IndexOutOfBoundsException(message);
    }

    public static byte[] generatePrivateKey() {
        byte[] privateKey = RandomBytes.randomBytes(32);
        privateKey[0] = (byte) (privateKey[0] | 7);
        privateKey[31] = (byte) (privateKey[31] & 63);
        privateKey[31] = (byte) (privateKey[31] | 128);
        return privateKey;
    }

    /**
     * Both keys must be exactly 32 bytes, and the private key is checked first. The caller's
     * arrays stay unchanged because clamping and masking work on copies.
     */
    public static byte[] scalarMultiply(byte[] privateKey, byte[] publicKey) throws InvalidKeyException {
        if (privateKey.length != 32) {
            throw new InvalidKeyException("Private key must have 32 bytes.");
        }
        long[] sharedX = new long[11];
        byte[] rawPrivateKey = Arrays.copyOf(privateKey, 32);
        // Clamps the scalar: clearing the low three bits of byte 0 makes it a multiple of 8, and
        // clearing bit 7 while setting bit 6 of byte 31 fixes the top set bit at position 254.
        rawPrivateKey[0] = (byte) (rawPrivateKey[0] & 248);
        rawPrivateKey[31] = (byte) (rawPrivateKey[31] & Byte.MAX_VALUE);
        rawPrivateKey[31] = (byte) (rawPrivateKey[31] | 64);
        if (publicKey.length != 32) {
            throw new InvalidKeyException("Public key length is not 32-byte");
        }
        byte[] rawPublicKey = Arrays.copyOf(publicKey, 32);
        // Only 255 bits are used, so the top bit of the last byte is dropped before the banned-key
        // comparison and decoding. Inputs that differ only in that bit are therefore treated
        // alike.
        rawPublicKey[31] = (byte) (rawPublicKey[31] & Byte.MAX_VALUE);
        // Compares the key in constant time against the first seven entries of
        // FieldMath.BANNED_KEYS; a match throws InvalidKeyException naming that entry in hex.
        for (int i = 0; i < 7; i++) {
            byte[][] bannedKeys = FieldMath.BANNED_KEYS;
            if (DefaultCodecs.constantTimeEquals(bannedKeys[i], rawPublicKey)) {
                throw new InvalidKeyException("Banned public key: ".concat(Utils.toHex(bannedKeys[i])));
            }
        }
        long[] initialU = new long[10];
        // Each limb reads four little-endian bytes starting at BYTE_OFFSETS[i], shifts them right
        // by SHIFTS[i], and masks them with the MASKS entry chosen by whether i is even or odd.
        for (int i = 0; i < 10; i++) {
            int offset = CurveMath.BYTE_OFFSETS[i];
            long b0 = 255 & rawPublicKey[offset];
            long b1 = 255 & rawPublicKey[offset + 1];
            long b2 = 255 & rawPublicKey[offset + 2];
            long b3 = 255 & rawPublicKey[offset + 3];
            initialU[i] = ((((b1 << 8) | b0) | (b2 << 16)) | (b3 << 24)) >> CurveMath.SHIFTS[i];
            initialU[i] = initialU[i] & CurveMath.MASKS[i & 1];
        }
        // Montgomery ladder: (qX, qZ) is the running multiple, (pqX, pqZ) that multiple plus the input point.
        long[] pqX = new long[19];
        // The ladder starts with (pqX : pqZ) = (u : 1), the input point, and (qX : qZ) = (1 : 0),
        // the neutral element. Every multiplyFull result passes through carryFold and carryReduce
        // before it is used.
        long[] pqZ = new long[19];
        pqZ[0] = 1L;
        long[] qX = new long[19];
        qX[0] = 1L;
        long[] qZ = new long[19];
        long[] nextPqX = new long[19];
        long[] nextPqZ = new long[19];
        nextPqZ[0] = 1L;
        long[] nextQX = new long[19];
        long[] nextQZ = new long[19];
        nextQZ[0] = 1L;
        System.arraycopy(initialU, 0, pqX, 0, 10);
        for (int byteIndex = 0; byteIndex < 32; byteIndex++) {
            // Takes the scalar from its most significant bit, byte 31 first and bit 7 first within
            // each byte, for 256 steps in all. After clamping, bit 255 is always 0, so the first
            // step leaves the pair where it started.
            int privateKeyByte = rawPrivateKey[32 - byteIndex - 1] & 255;
            for (int bitIndex = 0; bitIndex < 8; bitIndex++) {
                int bit = privateKeyByte >> 7 - bitIndex & 1;
                // Swapping by the key bit before and after each step, rather than branching on it,
                // decides which point is doubled. With bit 1, the doubled point ends up in (pqX,
                // pqZ) and the sum in (qX, qZ).
                FieldMath.conditionalSwap(qX, pqX, bit);
                FieldMath.conditionalSwap(qZ, pqZ, bit);
                long[] origQX = Arrays.copyOf(qX, 10);
                long[] a24Term = new long[19];
                long[] qXSquared = new long[19];
                long[] qZSquared = new long[19];
                long[] crossA = new long[19];
                long[] crossB = new long[19];
                long[] crossBSquared = new long[19];
                long[] crossASquared = new long[19];
                // Forms X+Z and X-Z for both points in place. origQX and origPqX keep the old X,
                // because the add overwrites it before the subtract reads it.
                CurveMath.add(qX, qX, qZ);
                CurveMath.subtract(qZ, origQX, qZ);
                long[] origPqX = Arrays.copyOf(pqX, 10);
                CurveMath.add(pqX, pqX, pqZ);
                CurveMath.subtract(pqZ, origPqX, pqZ);
                // Differential addition: crossA = (pqX+pqZ)(qX-qZ) and crossB = (qX+qZ)(pqX-pqZ).
                // Their sum squared becomes the new X, and their difference squared times u
                // becomes the new Z.
                CurveMath.multiplyFull(crossA, pqX, qZ);
                CurveMath.multiplyFull(crossB, qX, pqZ);
                CurveMath.carryFold(crossA);
                CurveMath.carryReduce(crossA);
                CurveMath.carryFold(crossB);
                CurveMath.carryReduce(crossB);
                long[] previousPqX = pqX;
                // origPqX is reused to hold crossA, because the following add overwrites crossA
                // before the subtract needs it.
                System.arraycopy(crossA, 0, origPqX, 0, 10);
                CurveMath.add(crossA, crossA, crossB);
                CurveMath.subtract(crossB, origPqX, crossB);
                CurveMath.square(crossASquared, crossA);
                CurveMath.square(crossBSquared, crossB);
                CurveMath.multiplyFull(crossB, crossBSquared, initialU);
                CurveMath.carryFold(crossB);
                CurveMath.carryReduce(crossB);
                System.arraycopy(crossASquared, 0, nextPqX, 0, 10);
                System.arraycopy(crossB, 0, nextPqZ, 0, 10);
                // Doubling: new X = (X+Z)^2 (X-Z)^2. qZSquared then becomes (X+Z)^2 - (X-Z)^2 =
                // 4XZ, and new Z = 4XZ((X+Z)^2 + 121665 * 4XZ), where 121665 is the a24 constant.
                CurveMath.square(qXSquared, qX);
                CurveMath.square(qZSquared, qZ);
                CurveMath.multiplyFull(nextQX, qXSquared, qZSquared);
                CurveMath.carryFold(nextQX);
                CurveMath.carryReduce(nextQX);
                CurveMath.subtract(qZSquared, qXSquared, qZSquared);
                Arrays.fill(a24Term, 10, 18, 0L);
                for (int limb = 0; limb < 10; limb++) {
                    a24Term[limb] = qZSquared[limb] * 121665L;
                }
                CurveMath.carryReduce(a24Term);
                CurveMath.add(a24Term, a24Term, qXSquared);
                CurveMath.multiplyFull(nextQZ, qZSquared, a24Term);
                CurveMath.carryFold(nextQZ);
                CurveMath.carryReduce(nextQZ);
                FieldMath.conditionalSwap(nextQX, nextPqX, bit);
                FieldMath.conditionalSwap(nextQZ, nextPqZ, bit);
                // Rotates the buffers: results become the current points, and the arrays just read
                // become the next step's outputs. previousPqX is saved beforehand because pqX is
                // reassigned first.
                pqX = nextPqX;
                nextPqX = previousPqX;
                long[] swapQZ = qZ;
                qZ = nextQZ;
                nextQZ = swapQZ;
                long[] swapQX = qX;
                qX = nextQX;
                nextQX = swapQX;
                long[] swapPqZ = pqZ;
                pqZ = nextPqZ;
                nextPqZ = swapPqZ;
            }
        }
        // Inverts qZ by raising it to p - 2.
        long[] zInverse = new long[10];
        long[] zPow2 = new long[10];
        long[] zPow9 = new long[10];
        long[] zPow11 = new long[10];
        long[] zPow2To5 = new long[10];
        long[] zPow2To10 = new long[10];
        long[] zPow2To20 = new long[10];
        long[] zPow2To50 = new long[10];
        long[] zPow2To100 = new long[10];
        long[] t0 = new long[10];
        long[] t1 = new long[10];
        CurveMath.square(zPow2, qZ);
        CurveMath.square(t1, zPow2);
        CurveMath.square(t0, t1);
        CurveMath.multiply(zPow9, t0, qZ);
        CurveMath.multiply(zPow11, zPow9, zPow2);
        CurveMath.square(t0, zPow11);
        CurveMath.multiply(zPow2To5, t0, zPow9);
        CurveMath.square(t0, zPow2To5);
        CurveMath.square(t1, t0);
        CurveMath.square(t0, t1);
        CurveMath.square(t1, t0);
        CurveMath.square(t0, t1);
        CurveMath.multiply(zPow2To10, t0, zPow2To5);
        CurveMath.square(t0, zPow2To10);
        CurveMath.square(t1, t0);
        // Two squarings above plus four loop rounds of two make ten, which lifts z^(2^10 - 1) to
        // z^(2^20 - 2^10); multiplying by zPow2To10 gives z^(2^20 - 1). The later blocks repeat
        // this pattern through 2^40, 2^50, 2^100, 2^200 and 2^250.
        for (int i = 2; i < 10; i += 2) {
            CurveMath.square(t0, t1);
            CurveMath.square(t1, t0);
        }
        CurveMath.multiply(zPow2To20, t1, zPow2To10);
        CurveMath.square(t0, zPow2To20);
        CurveMath.square(t1, t0);
        for (int i = 2; i < 20; i += 2) {
            CurveMath.square(t0, t1);
            CurveMath.square(t1, t0);
        }
        CurveMath.multiply(t0, t1, zPow2To20);
        CurveMath.square(t1, t0);
        CurveMath.square(t0, t1);
        for (int i = 2; i < 10; i += 2) {
            CurveMath.square(t1, t0);
            CurveMath.square(t0, t1);
        }
        CurveMath.multiply(zPow2To50, t0, zPow2To10);
        CurveMath.square(t0, zPow2To50);
        CurveMath.square(t1, t0);
        for (int i = 2; i < 50; i += 2) {
            CurveMath.square(t0, t1);
            CurveMath.square(t1, t0);
        }
        CurveMath.multiply(zPow2To100, t1, zPow2To50);
        CurveMath.square(t1, zPow2To100);
        CurveMath.square(t0, t1);
        for (int i = 2; i < 100; i += 2) {
            CurveMath.square(t1, t0);
            CurveMath.square(t0, t1);
        }
        CurveMath.multiply(t1, t0, zPow2To100);
        CurveMath.square(t0, t1);
        CurveMath.square(t1, t0);
        for (int i = 2; i < 50; i += 2) {
            CurveMath.square(t0, t1);
            CurveMath.square(t1, t0);
        }
        CurveMath.multiply(t0, t1, zPow2To50);
        // Five squarings of z^(2^250 - 1) give z^(2^255 - 32), and multiplying by z^11 yields
        // z^(2^255 - 21) = z^(p - 2).
        CurveMath.square(t1, t0);
        CurveMath.square(t0, t1);
        CurveMath.square(t1, t0);
        CurveMath.square(t0, t1);
        CurveMath.square(t1, t0);
        CurveMath.multiply(zInverse, t1, zPow11);
        // sharedX = qX * qZ^(p - 2), the affine x-coordinate of the ladder result.
        CurveMath.multiply(sharedX, qX, zInverse);
        // Checks that the result is consistent with the ladder's last step on the curve.
        long[] uTimesX = new long[10];
        long[] uPlusX = new long[10];
        long[] expected = new long[11];
        long[] calculated = new long[11];
        long[] term = new long[11];
        // Both sides use x = sharedX, the input u, and the other ladder point (pqX : pqZ), which
        // differs from the result by the input point. expected = 4 u x pqX ((u + x + A) pqZ +
        // pqX), with A = 486662 in curveA, and calculated = (u x pqZ - pqZ + (u + x) pqX)^2. Both
        // are of degree two in (pqX, pqZ), so pqZ never has to be inverted.
        CurveMath.multiply(uTimesX, initialU, sharedX);
        CurveMath.add(uPlusX, initialU, sharedX);
        long[] curveA = new long[10];
        curveA[0] = 486662L;
        CurveMath.add(calculated, uPlusX, curveA);
        CurveMath.multiply(calculated, calculated, pqZ);
        CurveMath.add(calculated, calculated, pqX);
        CurveMath.multiply(calculated, calculated, uTimesX);
        CurveMath.multiply(calculated, calculated, pqX);
        for (int i = 0; i < 10; i++) {
            expected[i] = calculated[i] * 4L;
        }
        CurveMath.carryReduce(expected);
        CurveMath.multiply(calculated, uTimesX, pqZ);
        CurveMath.subtract(calculated, calculated, pqZ);
        CurveMath.multiply(term, uPlusX, pqX);
        CurveMath.add(calculated, calculated, term);
        CurveMath.square(calculated, calculated);
        // The encodings are compared in constant time. A mismatch throws IllegalStateException,
        // which is unchecked and so is not caught by handlers for InvalidKeyException alone.
        if (!DefaultCodecs.constantTimeEquals(CurveMath.encode(expected), CurveMath.encode(calculated))) {
            throw new IllegalStateException("Arithmetic error in curve multiplication with the public key: "
                    .concat(Utils.toHex(publicKey)));
        }
        return CurveMath.encode(sharedX);
    }

    /**
     * Returns the message for a position outside [0, size] rather than throwing it. A negative
     * index reports only the index; otherwise a negative size throws IllegalArgumentException.
     * Example: (6, 5, "index") gives "index (6) must not be greater than size (5)".
     */
    public static String badPositionIndex(int index, int size, String description) {
        if (index < 0) {
            return TextFormat.lenientFormat("%s (%s) must not be negative", description, index);
        }
        if (size < 0) {
            throw new IllegalArgumentException(strings.AudioKeys.concat("negative size: ", size));
        }
        return TextFormat.lenientFormat("%s (%s) must not be greater than size (%s)", description, index, size);
    }

    // Reads the 33-bit clock reference from a transport packet's adaptation field, if present.
    public static long readPcrFromPacket(SampleInput packet, int startOfPacket, int pcrPid) {
        packet.setPosition(startOfPacket);
        // Needs five readable bytes: the four-byte header and one more. Every no-clock return is
        // the sentinel Long.MIN_VALUE + 1.
        if (packet.limit - packet.position < 5) {
            return -9223372036854775807L;
        }
        int header = packet.readBigEndianInt();
        // Bit 0x800000 of the big-endian header is the transport error indicator, and flagged
        // packets are skipped.
        if ((0x800000 & header) != 0) {
            return -9223372036854775807L;
        }
        // Bits 8 to 20 hold the 13-bit packet identifier, which must equal pcrPid.
        if ((header >> 8 & 0x1fff) != pcrPid) {
            return -9223372036854775807L;
        }
        // Requires the adaptation-field flag 0x20, an adaptation field length of at least 7, seven
        // more readable bytes, and the clock flag 0x10 in the flag byte. The && chain consumes
        // those bytes only as far as the checks pass.
        if ((header & 0x20) != 0 && packet.readUnsignedByte() >= 7 && packet.limit - packet.position >= 7
                && (packet.readUnsignedByte() & 0x10) == 16) {
            byte[] pcrBytes = new byte[6];
            packet.readBytes(pcrBytes, 0, 6);
            byte first = pcrBytes[0];
            byte second = pcrBytes[1];
            byte third = pcrBytes[2];
            long fourth = pcrBytes[3] & 0xffL;
            // Builds the 33-bit value as byte0<<25 | byte1<<17 | byte2<<9 | byte3<<1 | byte4>>7,
            // where fourth + fourth equals byte3<<1. Example: bytes 00 00 00 01 80 give 2 | 1 = 3.
            return (second & 0xffL) << 17 | (first & 0xffL) << 25 | (third & 0xffL) << 9 | fourth + fourth
                    | (pcrBytes[4] & 0xffL) >> 7;
        }
        return -9223372036854775807L;
    }

    /**
     * Accepts index in [0, size], so size itself is a valid position, unlike in checkElementIndex.
     */
    public static void checkPositionIndex(int index, int size) {
        if (index < 0 || index > size) {
            throw new IndexOutOfBoundsException(badPositionIndex(index, size, "index"));
        }
    }

    /**
     * The template is formatted with arg only on failure, when reference is null.
     */
    public static void checkFutureNotNull(@CheckForNull AdRef reference, @CheckForNull Object arg, String template) {
        if (reference == null) {
            throw new NullPointerException(TextFormat.lenientFormat(template, arg));
        }
    }

    /**
     * The message comes first and the condition second; a null message yields an exception without
     * a detail message.
     */
    public static void checkArgument(@CheckForNull String message, boolean condition) {
        if (!condition) {
            throw new IllegalArgumentException(message);
        }
    }

    public static void checkState(@CheckForNull String message, boolean condition) {
        if (!condition) {
            throw new IllegalStateException(message);
        }
    }

    /**
     * Unlike the other checks here, this takes the reference first and the message second.
     */
    public static void checkNotNull(@CheckForNull Object reference, @CheckForNull String message) {
        if (reference == null) {
            throw new NullPointerException(message);
        }
    }

    /**
     * Releases the value; anything that is not a Releasable throws ClassCastException.
     */
    @Override
    public void accept(Object value) {
        ((Releasable) value).release();
    }

    /**
     * Returns whatever container.get() yields, on every call.
     */
    @Override
    public Object create(Components.Container container) {
        return container.get();
    }
}
