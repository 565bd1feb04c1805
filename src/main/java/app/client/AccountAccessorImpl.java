/*
 * A local accessor whose getAccount always returns null, so a caller holding it never gets an
 * Account.
 */
package app.client;

import android.accounts.Account;

public final class AccountAccessorImpl
  extends AccountAccessor.Stub
{
  public static final int INITIAL_VALUE;
  
  static {
    INITIAL_VALUE = 0;
  }
  
  @Override
  public final Account getAccount()
  {
    return null;
  }
}
