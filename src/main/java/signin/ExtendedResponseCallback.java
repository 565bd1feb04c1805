/*
 * Callback interface delivering an ExtendedResponse; implementations may throw RemoteException.
 */
package signin;

import android.os.IInterface;
import android.os.RemoteException;

public abstract interface ExtendedResponseCallback extends IInterface
{
  public abstract void onExtendedResponse(ExtendedResponse paramExtendedResponse)
    throws RemoteException;
}
