/*
 * Declares a binder interface with one remote call that returns an Account, and an abstract Stub
 * base that local implementations such as AccountAccessorImpl extend.
 */
package app.client;

import android.accounts.Account;
import android.os.IInterface;
import android.os.RemoteException;

public interface AccountAccessor
  extends IInterface
{
  abstract class Stub
    extends Handlers.Stub
    implements AccountAccessor
  {
    public static final int DEFAULT_VALUE;
    
    static {
      DEFAULT_VALUE = 0;
    }
  	
    protected Stub()
    {
      super(null);
    }
    
  }
  
  public abstract Account getAccount()
    throws RemoteException;
}
