/*
 * Wraps an IBinder in SignInProxy, tagging it with the ISignInService interface descriptor string.
 */
package signin;

import android.os.IBinder;

import app.signin.SignInProxy;

public final class SignInServiceProxy extends SignInProxy
{
  public SignInServiceProxy(IBinder paramIBinder)
  {
    super(paramIBinder, "com.google.android.gms.signin.internal.ISignInService");
  }
}
