package app.core;

import java.security.AlgorithmParameters;
import java.security.GeneralSecurityException;
import java.security.spec.ECGenParameterSpec;
import java.security.spec.ECParameterSpec;

/** Maps the ECIES key message numbers to curves, HMAC names and point formats. */
public final class CurveUtil {
    private CurveUtil() {
    }

    /** The curve of a curve type: 2 NIST P-256, 3 NIST P-384, 4 NIST P-521. */
    public static ECParameterSpec getCurve(int curveType) throws GeneralSecurityException {
        String name;
        switch (curveType) {
            case 2:
                name = "secp256r1";
                break;
            case 3:
                name = "secp384r1";
                break;
            case 4:
                name = "secp521r1";
                break;
            default:
                throw new GeneralSecurityException("unknown curve type: " + curveType);
        }
        AlgorithmParameters parameters = AlgorithmParameters.getInstance("EC");
        parameters.init(new ECGenParameterSpec(name));
        return parameters.getParameterSpec(ECParameterSpec.class);
    }

    /** The HMAC of a hash type: 1 SHA-1, 2 SHA-384, 3 SHA-256, 4 SHA-512, 5 SHA-224. */
    public static String hashName(int hashType) throws GeneralSecurityException {
        switch (hashType) {
            case 1:
                return "HmacSha1";
            case 2:
                return "HmacSha384";
            case 3:
                return "HmacSha256";
            case 4:
                return "HmacSha512";
            case 5:
                return "HmacSha224";
            default:
                throw new GeneralSecurityException("unknown hash type: " + hashType);
        }
    }

    /**
     * The point format of a format number (1 uncompressed, 2 compressed, 3 crunchy uncompressed)
     * as used by EllipticCurveUtil.encodePoint (0, 1, 2); other numbers throw.
     */
    public static int validateOutputPrefixType(int pointFormat) throws GeneralSecurityException {
        switch (pointFormat) {
            case 1:
                return 0;
            case 2:
                return 1;
            case 3:
                return 2;
            default:
                throw new GeneralSecurityException("unknown point format: " + pointFormat);
        }
    }
}
