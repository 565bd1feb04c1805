/*
 * Declares a binder interface whose only call is a ping that can fail with RemoteException.
 */
package ads.client;

import android.os.IInterface;
import android.os.RemoteException;

public interface Pingable extends IInterface {
  void ping() throws RemoteException;
}
