/*
 * Rebuilds an AccountInfo from a parcel. It reads a block header, then loops over tagged fields
 * until the parcel position reaches the block end. Each field id selects a reader, and unknown ids
 * are skipped. A field that is absent keeps its default: null for both accounts and 0 for the two
 * ints.
 */
package app.client;

import android.accounts.Account;
import android.os.Parcel;
import android.os.Parcelable;

import app.parcel.ParcelHelper;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;

public final class AccountInfoCreator
  implements Parcelable.Creator
{
  @Override
  public final Object createFromParcel(Parcel paramParcel)
  {
    int i = ParcelHelper.readHeader(paramParcel);
    Account localAccount = null;
    GoogleSignInAccount localGoogleSignInAccount = null;
    int j = 0;
    int m = 0;
    while (paramParcel.dataPosition() < i)
    {
      int k = paramParcel.readInt();
      // The char cast keeps the low 16 bits of the tag as the field id. The full tag is still
      // passed to the read and skip helpers.
      switch ((char)k)
      {
      default:
        ParcelHelper.skipField(paramParcel, k);
        break;
      case 1:
        j = ParcelHelper.readInt(paramParcel, k);
        break;
      case 2:
        localAccount = ParcelHelper.readParcelable(paramParcel, k, Account.CREATOR);
        break;
      case 3:
        m = ParcelHelper.readInt(paramParcel, k);
        break;
      case 4:
        localGoogleSignInAccount = ParcelHelper.readParcelable(paramParcel, k, GoogleSignInAccount.CREATOR);
      }
    }
    ParcelHelper.checkEnd(paramParcel, i);
    // The constructor takes the fields in id order: version, account, permission code, sign-in
    // account.
    return new AccountInfo(j, localAccount, m, localGoogleSignInAccount);
  }
  
  @Override
  public final Object[] newArray(int paramInt)
  {
    return new AccountInfo[paramInt];
  }
}
