/*
 * Bridges connection events of an outer client to a sign-in client and its listener. An extended
 * response is posted to the handler inside a DispatchTask instead of being handled on the caller's
 * thread. Connecting passes this object to the sign-in client's connect, and suspension
 * disconnects that client. A connection result goes to mGuard, cast to SignInCallbacks.
 */
package api.impl;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;

import app.client.ClientOptions;

import app.signin.ClientHandler;

import com.google.android.gms.common.api.Scope;

import app.common.ConnectionResult;

import java.util.Set;

import signin.ExtendedCallbackAdapter;
import signin.ExtendedResponse;
import signin.api.SignInClient;
import signin.api.SignInDefaults;

/**
 * Connection callbacks of the sign-in client.
 */
public final class ConnectionCallbacks extends ExtendedCallbackAdapter
    implements ConnectionCallbacks2, ResultListener {

  /**
   * Every instance shares this key, and the constructor copies it into mKey.
   */
  public static final com.google.android.gms.common.api.fK.zN<SignInClient> DEFAULT_CLIENT_KEY = SignInDefaults.DEFAULT_KEY;

  public final Context mContext;
  public final Handler mHandler;
  public final ClientOptions mOptions;
  public final Set<Scope> mScopes;

  public final com.google.android.gms.common.api.fK.zN<SignInClient> mKey;
  /**
   * The constructor leaves mConnection and mGuard unset. Both must be assigned before callbacks
   * arrive, or onConnected, onConnectionSuspended and onResult throw NullPointerException.
   */
  public SignInClient mConnection;
  public SignInListener mGuard;

  public ConnectionCallbacks(Context context, ClientHandler handler, ClientOptions options) {
    this.mContext = context;
    mHandler = handler;
    mOptions = options;
    // Only the reference to the options' scope set is stored, so later changes to that set show
    // through here.
    mScopes = options.scopes;
    mKey = DEFAULT_CLIENT_KEY;
  }

  @Override
  public void onExtendedResponse(ExtendedResponse response) {
    // Posting moves the handling onto the handler's thread, and this callback returns at once.
    mHandler.post(new DispatchTask(this, response));
  }

  @Override
  public void onConnected(Bundle bundle) {
    mConnection.connect(this);
  }

  @Override
  public void onConnectionSuspended(int cause) {
    mConnection.disconnect();
  }

  /**
   * The cast throws ClassCastException if mGuard does not also implement SignInCallbacks.
   */
  @Override
  public void onResult(ConnectionResult result) {
    ((SignInCallbacks)mGuard).onComplete(result);
  }
}
