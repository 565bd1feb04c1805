package signin.api;

import com.google.android.gms.common.api.fK;

/**
 * The key the sign-in client is registered under.
 */
public final class SignInDefaults {
    public static final fK.zN<SignInClient> DEFAULT_KEY = new fK.zN<>();

    private SignInDefaults() {
    }
}
