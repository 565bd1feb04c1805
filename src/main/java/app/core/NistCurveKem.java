/*
 * Performs the sending half of a DHKEM: for a recipient's encoded public key it makes a fresh
 * ephemeral key pair on the curve named by curveName, agrees an ECDH secret with the recipient
 * key, and derives the shared secret through HpkeUtil.kemSharedSecret with kdf, kemId and
 * secretLength. The result pairs that secret with the ephemeral public key in the same point
 * encoding, which the recipient needs to derive the same secret. Only the four configured fields
 * are kept; each call uses a new ephemeral key.
 */
package app.core;

import java.math.BigInteger;
import java.security.GeneralSecurityException;
import java.security.KeyFactory;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.PublicKey;
import java.security.interfaces.ECPublicKey;
import java.security.spec.ECGenParameterSpec;
import java.security.spec.ECParameterSpec;
import java.security.spec.ECPoint;
import java.security.spec.ECPublicKeySpec;
import java.util.Arrays;

import javax.crypto.KeyAgreement;

import app.crypto.KemResult;

/**
 * DHKEM over a NIST curve (P-256, P-384 or P-521) for an HPKE suite. Public keys are uncompressed
 * points: 0x04, then x and y, each as long as the field.
 */
public final class NistCurveKem implements CryptoSession {
    public final String curveName;
    /**
     * Returned by generateKey and also passed to the secret derivation, so the same bytes label
     * both.
     */
    public final byte[] kemId;
    public final HmacParams kdf;
    /**
     * Byte length of the shared secret that encapsulate derives.
     */
    public final int secretLength;

    public NistCurveKem(String curveName, byte[] kemId, HmacParams kdf, int secretLength) {
        this.curveName = curveName;
        this.kemId = kemId;
        this.kdf = kdf;
        this.secretLength = secretLength;
    }

    /** The KEM id that goes into the suite id. */
    @Override
    public final byte[] generateKey() {
        return this.kemId;
    }

    @Override
    public final KemResult encapsulate(byte[] recipientPublicKey) throws GeneralSecurityException {
        KeyPairGenerator generator = KeyPairGenerator.getInstance("EC");
        generator.initialize(new ECGenParameterSpec(this.curveName));
        KeyPair ephemeral = generator.generateKeyPair();
        ECParameterSpec params = ((ECPublicKey) ephemeral.getPublic()).getParams();
        // Field size in bytes, rounded up: P-256 gives (256+7)/8 = 32, P-521 gives (521+7)/8 = 66.
        int fieldLength = (params.getCurve().getField().getFieldSize() + 7) / 8;
        // For P-256 the key must be 1 + 2*32 = 65 bytes and start with 4; any other length or
        // first byte, compressed points included, is refused.
        if (recipientPublicKey.length != 1 + 2 * fieldLength || recipientPublicKey[0] != 4) {
            throw new GeneralSecurityException("invalid point encoding");
        }
        // Both coordinates are read as unsigned big-endian numbers (signum 1), so a first byte at
        // or above 0x80 is not taken as negative.
        ECPoint point = new ECPoint(
                new BigInteger(1, Arrays.copyOfRange(recipientPublicKey, 1, 1 + fieldLength)),
                new BigInteger(1, Arrays.copyOfRange(recipientPublicKey, 1 + fieldLength, recipientPublicKey.length)));
        // The point is given the ephemeral key's curve parameters, so both keys of the agreement
        // sit on one curve.
        PublicKey recipient = KeyFactory.getInstance("EC").generatePublic(new ECPublicKeySpec(point, params));
        KeyAgreement agreement = KeyAgreement.getInstance("ECDH");
        agreement.init(ephemeral.getPrivate());
        agreement.doPhase(recipient, true);
        byte[] dh = agreement.generateSecret();
        ECPoint ephemeralPoint = ((ECPublicKey) ephemeral.getPublic()).getW();
        // Coordinates are padded to fieldLength, giving the same 65, 97 or 133-byte layout the
        // recipient key was checked against.
        byte[] encapsulation = ByteArrays.concat(new byte[]{4},
                toFixedLength(ephemeralPoint.getAffineX(), fieldLength),
                toFixedLength(ephemeralPoint.getAffineY(), fieldLength));
        // The KEM context is the encapsulation followed by the recipient key, in that order.
        byte[] kemContext = ByteArrays.concat(encapsulation, recipientPublicKey);
        byte[] sharedSecret = HpkeUtil.kemSharedSecret(this.kdf, this.kemId, dh, kemContext, this.secretLength);
        return new KemResult(sharedSecret, encapsulation);
    }

    // Big-endian, left-padded with zeros to length bytes.
    static byte[] toFixedLength(BigInteger value, int length) {
        // toByteArray gives minimal two's complement: a value with its top bit set gains a leading
        // 0 byte, a small value is shorter. With length 32, a 33-byte result drops its first byte,
        // and a 31-byte result gets one zero in front.
        byte[] bytes = value.toByteArray();
        if (bytes.length == length) {
            return bytes;
        }
        byte[] result = new byte[length];
        if (bytes.length > length) {
            System.arraycopy(bytes, bytes.length - length, result, 0, length);
        } else {
            System.arraycopy(bytes, 0, result, length - bytes.length, bytes.length);
        }
        return result;
    }
}
