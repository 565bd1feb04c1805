package app.core;

import java.math.BigInteger;
import java.security.GeneralSecurityException;
import java.security.KeyFactory;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.interfaces.ECPrivateKey;
import java.security.interfaces.ECPublicKey;
import java.security.spec.ECFieldFp;
import java.security.spec.ECParameterSpec;
import java.security.spec.ECPoint;
import java.security.spec.ECPrivateKeySpec;
import java.security.spec.EllipticCurve;

import javax.crypto.KeyAgreement;

/** Elliptic-curve helpers of ECIES over the NIST prime curves. */
public final class EllipticCurveUtil {
    private EllipticCurveUtil() {
    }

    /** The private key whose scalar is the big-endian unsigned bytes. */
    public static ECPrivateKey createPrivateKey(ECParameterSpec spec, byte[] scalar) throws GeneralSecurityException {
        KeyFactory factory = KeyFactory.getInstance("EC");
        return (ECPrivateKey) factory.generatePrivate(new ECPrivateKeySpec(new BigInteger(1, scalar), spec));
    }

    /** Throws unless the point lies on the curve with coordinates in [0, p). */
    public static void validatePoint(ECPoint point, EllipticCurve curve) throws GeneralSecurityException {
        BigInteger p = ((ECFieldFp) curve.getField()).getP();
        BigInteger x = point.getAffineX();
        BigInteger y = point.getAffineY();
        if (x == null || y == null) {
            throw new GeneralSecurityException("point is at infinity");
        }
        if (x.signum() < 0 || x.compareTo(p) >= 0 || y.signum() < 0 || y.compareTo(p) >= 0) {
            throw new GeneralSecurityException("point is out of range");
        }
        // y^2 = x^3 + ax + b (mod p)
        BigInteger left = y.multiply(y).mod(p);
        BigInteger right = x.multiply(x).add(curve.getA()).multiply(x).add(curve.getB()).mod(p);
        if (!left.equals(right)) {
            throw new GeneralSecurityException("point is not on curve");
        }
    }

    public static KeyPair generateKeyPair(ECParameterSpec spec) throws GeneralSecurityException {
        KeyPairGenerator generator = KeyPairGenerator.getInstance("EC");
        generator.initialize(spec);
        return generator.generateKeyPair();
    }

    /** The ECDH shared secret (the x coordinate) after checking the public point. */
    public static byte[] computeSharedSecret(ECPrivateKey privateKey, ECPublicKey publicKey) throws GeneralSecurityException {
        validatePoint(publicKey.getW(), privateKey.getParams().getCurve());
        KeyAgreement agreement = KeyAgreement.getInstance("ECDH");
        agreement.init(privateKey);
        agreement.doPhase(publicKey, true);
        return agreement.generateSecret();
    }

    /**
     * Encodes the point: 0 uncompressed (0x04, x, y), 1 compressed (0x02 or 0x03 by the parity of
     * y, then x), 2 crunchy uncompressed (x, y without the leading byte).
     */
    public static byte[] encodePoint(EllipticCurve curve, int format, ECPoint point) throws GeneralSecurityException {
        validatePoint(point, curve);
        int size = (((ECFieldFp) curve.getField()).getP().bitLength() + 7) / 8;
        byte[] x = toFixedSize(point.getAffineX(), size);
        switch (format) {
            case 0: {
                byte[] encoded = new byte[2 * size + 1];
                encoded[0] = 4;
                System.arraycopy(x, 0, encoded, 1, size);
                System.arraycopy(toFixedSize(point.getAffineY(), size), 0, encoded, size + 1, size);
                return encoded;
            }
            case 1: {
                byte[] encoded = new byte[size + 1];
                encoded[0] = (byte) (point.getAffineY().testBit(0) ? 3 : 2);
                System.arraycopy(x, 0, encoded, 1, size);
                return encoded;
            }
            case 2: {
                byte[] encoded = new byte[2 * size];
                System.arraycopy(x, 0, encoded, 0, size);
                System.arraycopy(toFixedSize(point.getAffineY(), size), 0, encoded, size, size);
                return encoded;
            }
            default:
                throw new GeneralSecurityException("invalid format: " + format);
        }
    }

    /** The unsigned big-endian bytes of the value, left-padded to size. */
    private static byte[] toFixedSize(BigInteger value, int size) {
        byte[] bytes = value.toByteArray();
        byte[] out = new byte[size];
        int copy = Math.min(bytes.length, size);
        System.arraycopy(bytes, bytes.length - copy, out, size - copy, copy);
        return out;
    }
}
