package app.core;

import java.math.BigInteger;
import java.security.GeneralSecurityException;
import java.security.KeyPair;
import java.security.interfaces.ECPrivateKey;
import java.security.interfaces.ECPublicKey;
import java.security.spec.ECPoint;

/**
 * Makes ECIES private keys (SettingsMessage6) from a key format (KeyMessage holding the ECIES
 * parameters): a fresh key pair on the parameters' curve; the public key (PairMessage) keeps the
 * parameters and the point's x and y, the private key keeps the public key and the scalar.
 */
public final class EciesPrivateKeyFactory extends KeyFactoryBase {
    public EciesPrivateKeyFactory() {
        super(KeyMessage.class);
    }

    @Override
    public final ProtoField createKey(ProtoField protoField) throws GeneralSecurityException {
        KeyFormatMessage params = ((KeyMessage) protoField).getKeyFormat();
        KeyPair keyPair = EllipticCurveUtil.generateKeyPair(CurveUtil.getCurve(params.getParams().getCurveType()));
        ECPublicKey publicKey = (ECPublicKey) keyPair.getPublic();
        ECPrivateKey privateKey = (ECPrivateKey) keyPair.getPrivate();
        ECPoint point = publicKey.getW();

        BaseMessage publicBuilder = PairMessage.newBuilder();
        PairMessage.clearBits((PairMessage) publicBuilder.message);
        PairMessage.setConfig((PairMessage) publicBuilder.message, params);
        PairMessage.setFirst((PairMessage) publicBuilder.message, bytesOf(point.getAffineX()));
        PairMessage.setSecond((PairMessage) publicBuilder.message, bytesOf(point.getAffineY()));
        PairMessage publicKeyMessage = (PairMessage) publicBuilder.build();

        BaseMessage privateBuilder = SettingsMessage6.newBuilder();
        SettingsMessage6.clearBitField((SettingsMessage6) privateBuilder.message);
        SettingsMessage6.setPayload((SettingsMessage6) privateBuilder.message, publicKeyMessage);
        SettingsMessage6.setUnknownFields((SettingsMessage6) privateBuilder.message, bytesOf(privateKey.getS()));
        return (SettingsMessage6) privateBuilder.build();
    }

    /** The value's two's-complement big-endian bytes, as the key messages store them. */
    private static ByteStringValue bytesOf(BigInteger value) {
        byte[] bytes = value.toByteArray();
        return ByteSequence.copyFrom(bytes, 0, bytes.length);
    }

    @Override
    public final ProtoField parseKey(ByteSequence byteSequence) throws ParseException {
        return KeyMessage.parse(byteSequence, SharedCache.getSharedInstance());
    }

    @Override
    public final void validateKey(ProtoField protoField) throws GeneralSecurityException {
        EciesUtil.validateCurve(((KeyMessage) protoField).getKeyFormat());
    }
}
