package api.impl;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;

import app.client.ClientOptions;

import app.signin.ClientHandler;

import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.Scope;

import app.common.ConnectionResult;

import java.util.Set;

import signin.ExtendedCallbackAdapter;
import signin.ExtendedResponse;
import signin.api.SignInClient;
import signin.api.SignInDefaults;
import signin.api.SignInKey;

/**
 * Connection callbacks of the sign-in client.
 */
public final class ConnectionCallbacks extends ExtendedCallbackAdapter
    implements GoogleApiClient.zN, GoogleApiClient.Ax {

  /**
   * Every instance uses this key. The constructor accepts no other.
   */
  public static final SignInKey DEFAULT_CLIENT_KEY = SignInDefaults.DEFAULT_KEY;

  public final Context mContext;
  public final Handler mHandler;
  public final ClientOptions mOptions;
  public final Set<Scope> mScopes;

  public final SignInKey mKey;
  /**
   * The constructor leaves mConnection and mGuard unset. Both must be assigned before callbacks
   * arrive, or l0, j and new_ throw NullPointerException.
   */
  public SignInClient mConnection;
  public SignInGuard mGuard;

  public ConnectionCallbacks(Context context, ClientHandler handler, ClientOptions options) {
    this.mContext = context;
    mHandler = handler;
    mOptions = options;
    mScopes = options.scopes;
    mKey = DEFAULT_CLIENT_KEY;
  }

  @Override
  public void onResponse(ExtendedResponse response) {
    // The response is handled on mHandler's thread, not the caller's.
    mHandler.post(new DispatchTask(this, response));
  }

  @Override
  public void l0(Bundle bundle) {
    mConnection.connect(this);
  }

  @Override
  public void j(int cause) {
    mConnection.disconnect();
  }

  /**
   * mGuard must be a SignInCallbacks, or this cast throws ClassCastException.
   */
  @Override
  public void new_(ConnectionResult result) {
    ((SignInCallbacks)mGuard).reportFailure(result);
  }
}
