package signin.api;

import com.google.android.gms.common.api.fK;

import signin.ExtendedResponseCallback;

/**
 * The client of the sign-in service: connect asks it to sign in and answers through the callback;
 * startSignIn connects the client itself.
 */
public interface SignInClient extends fK.qH {
    void connect(ExtendedResponseCallback callback);

    void startSignIn();
}
