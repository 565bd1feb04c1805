/*
 * Holds the request a client sends to the service broker when it connects. The version, id, flags
 * and priority fields are final. The others stay public and mutable so a subclass can fill them
 * just before writing, as BrokerRequest does. Parcelling goes through ClientSettingsCreator, which
 * also serves as CREATOR.
 */
package app.client;

import android.accounts.Account;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import app.parcel.ParcelableBase;

import com.google.android.gms.common.api.Scope;

/**
 * What a client asks the service broker for: versions, the service id, the account and scopes,
 * extras and the features it knows. ClientSettingsCreator writes and reads the fields.
 */
public class ClientSettings extends ParcelableBase {
    public static final Parcelable.Creator CREATOR = new ClientSettingsCreator();

    public final int versionCode;
    public final int apiVersion;
    public final int flags;
    public String accountName;
    public IBinder binder;
    public Scope[] scopes;
    public Bundle extras;
    public Account account;
    public ApiFeature[] features;
    public ApiFeature[] extraFeatures;
    public boolean useDefault;
    public final int priority;
    public boolean enabled;
    public String callingPackage;

    /**
     * Each argument is stored as given, with no copy of the arrays or the Bundle, and the object
     * fields may be null.
     */
    public ClientSettings(int versionCode, int apiVersion, int flags, String accountName, IBinder binder, Scope[] scopes, Bundle extras, Account account, ApiFeature[] features, ApiFeature[] extraFeatures, boolean useDefault, int priority, boolean enabled, String callingPackage) {
        this.versionCode = versionCode;
        this.apiVersion = apiVersion;
        this.flags = flags;
        this.accountName = accountName;
        this.binder = binder;
        this.scopes = scopes;
        this.extras = extras;
        this.account = account;
        this.features = features;
        this.extraFeatures = extraFeatures;
        this.useDefault = useDefault;
        this.priority = priority;
        this.enabled = enabled;
        this.callingPackage = callingPackage;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        // writeParams reads the mutable fields at write time, so an override has to set them
        // before calling this.
        ClientSettingsCreator.writeParams(this, out, flags);
    }
}
