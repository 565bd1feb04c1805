package Callbacks;

/**
 * Why an ad failed to load or show: a code, a message and the domain the code belongs to.
 */
public class AdError {
    public static final String SDK_DOMAIN = "com.google.android.gms.ads";

    public final int code;
    public final String message;
    public final String domain;

    public AdError(int code, String message, String domain) {
        this.code = code;
        this.message = message;
        this.domain = domain;
    }

    public AdError(int code) {
        this(code, "", SDK_DOMAIN);
    }

    public final int getCode() {
        return code;
    }

    public final String getMessage() {
        return message;
    }

    @Override
    public String toString() {
        return "AdError{code=" + code + ", message=" + message + ", domain=" + domain + "}";
    }
}
