/*
 * Immutable parcelable that holds an Android Account, a permission code and a sign-in account,
 * tagged with a version code. writeToParcel writes these as fields 1 to 4 in one framed block, and
 * AccountInfoCreator reads the same ids back and passes them to the constructor.
 */
package app.client;

import app.parcel.ParcelableBase;
import android.accounts.Account;
import android.os.Parcel;
import android.os.Parcelable;

import app.table.ParcelUtils;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;

/**
 * 拿到 Client 的登录账号的信息
 */
public final class AccountInfo
  extends ParcelableBase
{
  public static final Parcelable.Creator<AccountInfo> CREATOR = new AccountInfoCreator();
  public final int versionCode;
  public final Account account;
  public final int permissionCode;
  public final GoogleSignInAccount signInAccount;
  
  public AccountInfo(int paramInt1, Account paramAccount, int paramInt2, GoogleSignInAccount paramGoogleSignInAccount)
  {
    this.versionCode = paramInt1;
    this.account = paramAccount;
    this.permissionCode = paramInt2;
    this.signInAccount = paramGoogleSignInAccount;
  }
  
  @Override
  public final void writeToParcel(Parcel paramParcel, int paramInt)
  {
    // AccountInfoCreator switches on ids 1 to 4. If one side is renumbered without the other, that
    // field is dropped or misread.
    int i = ParcelUtils.startField(paramParcel, 20293);
    ParcelUtils.writeIntField(paramParcel, 1, this.versionCode);
    ParcelUtils.writeParcelableField(paramParcel, 2, this.account, paramInt);
    ParcelUtils.writeIntField(paramParcel, 3, this.permissionCode);
    ParcelUtils.writeParcelableField(paramParcel, 4, this.signInAccount, paramInt);
    ParcelUtils.finishField(paramParcel, i);
  }
}
