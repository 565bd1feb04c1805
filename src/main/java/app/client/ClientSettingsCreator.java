/*
 * Converts ClientSettings to and from a parcel as numbered fields enclosed in one outer header.
 * writeParams writes field ids 1 to 8 and 10 to 15 from the settings object. createFromParcel
 * reads fields in any order until the recorded end, into locals that start at 0, false or null,
 * and then builds a new ClientSettings. Ids on both sides must stay paired with the same values,
 * and an id the reader does not know is skipped rather than rejected.
 */
package app.client;

import android.accounts.Account;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import app.client.ApiFeature;

import com.google.android.gms.common.api.Scope;

import app.table.ParcelUtils;
import app.parcel.ParcelHelper;

public final class ClientSettingsCreator implements Parcelable.Creator {
   /**
    * startField opens the outer header and returns its position so finishField can complete it
    * once every field is written; all field writes must fall between the two calls.
    */
   public static void writeParams(ClientSettings settings, Parcel parcel, int writeFlags) {
      int start = ParcelUtils.startField(parcel, 20293);
      int versionCode = settings.versionCode;
      ParcelUtils.writeIntField(parcel, 1, versionCode);
      int apiVersion = settings.apiVersion;
      ParcelUtils.writeIntField(parcel, 2, apiVersion);
      int flags = settings.flags;
      ParcelUtils.writeIntField(parcel, 3, flags);
      String accountName = settings.accountName;
      ParcelUtils.writeStringField(parcel, 4, accountName);
      IBinder binder = settings.binder;
      ParcelUtils.writeBinderField(parcel, 5, binder);
      Scope[] scopes = settings.scopes;
      // writeFlags is passed to each nested parcelable write so they see the same flags as the
      // outer call.
      ParcelUtils.writeParcelableArray(parcel, 6, scopes, writeFlags);
      Bundle extras = settings.extras;
      ParcelUtils.writeBundleField(parcel, 7, extras);
      Account account = settings.account;
      ParcelUtils.writeParcelableField(parcel, 8, account, writeFlags);
      ApiFeature[] features = settings.features;
      ParcelUtils.writeParcelableArray(parcel, 10, features, writeFlags);
      ApiFeature[] extraFeatures = settings.extraFeatures;
      ParcelUtils.writeParcelableArray(parcel, 11, extraFeatures, writeFlags);
      boolean useDefault = settings.useDefault;
      ParcelUtils.writeBooleanField(parcel, 12, useDefault);
      int priority = settings.priority;
      ParcelUtils.writeIntField(parcel, 13, priority);
      boolean enabled = settings.enabled;
      ParcelUtils.writeBooleanField(parcel, 14, enabled);
      String callingPackage = settings.callingPackage;
      ParcelUtils.writeStringField(parcel, 15, callingPackage);
      ParcelUtils.finishField(parcel, start);
   }

   @Override
   public final Object createFromParcel(Parcel parcel) {
      // readHeader consumes the outer header, and its result is used as the data position where
      // this object's fields stop.
      int end = ParcelHelper.readHeader(parcel);
      String accountName = null;
      IBinder binder = null;
      Scope[] scopes = null;
      Bundle extras = null;
      Account account = null;
      ApiFeature[] features = null;
      ApiFeature[] extraFeatures = null;
      String callingPackage = null;
      int versionCode = 0;
      int apiVersion = 0;
      int flags = 0;
      boolean useDefault = false;
      int priority = 0;
      boolean enabled = false;

      while(parcel.dataPosition() < end) {
         int header = parcel.readInt();
         // The char cast keeps the low 16 bits of the header as the field id: a header of
         // 0x00080004 selects case 4. The full header is still passed to each reader.
         char field = (char)header;
         switch(field) {
         case 1:
            versionCode = ParcelHelper.readInt(parcel, header);
            break;
         case 2:
            apiVersion = ParcelHelper.readInt(parcel, header);
            break;
         case 3:
            flags = ParcelHelper.readInt(parcel, header);
            break;
         case 4:
            accountName = ParcelHelper.readString(parcel, header);
            break;
         case 5:
            binder = ParcelHelper.readBinder(parcel, header);
            break;
         case 6:
            scopes = ParcelHelper.readParcelableArray(parcel, header, Scope.CREATOR);
            break;
         case 7:
            extras = ParcelHelper.readBundle(parcel, header);
            break;
         case 8:
            account = ParcelHelper.readParcelable(parcel, header, Account.CREATOR);
            break;
         case 10:
            features = ParcelHelper.readParcelableArray(parcel, header, ApiFeature.CREATOR);
            break;
         case 11:
            extraFeatures = ParcelHelper.readParcelableArray(parcel, header, ApiFeature.CREATOR);
            break;
         case 12:
            useDefault = ParcelHelper.readBoolean(parcel, header);
            break;
         case 13:
            priority = ParcelHelper.readInt(parcel, header);
            break;
         case 14:
            enabled = ParcelHelper.readBoolean(parcel, header);
            break;
         case 15:
            callingPackage = ParcelHelper.readString(parcel, header);
            break;
         // Unknown ids, including 9, go to skipField with their header, so parcels carrying extra
         // fields still parse.
         default:
            ParcelHelper.skipField(parcel, header);
            break;
         }
      }

      ParcelHelper.checkEnd(parcel, end);
      // Constructor arguments follow field id order, so adding a field means changing writeParams,
      // the switch and this call together.
      ClientSettings settings = new ClientSettings(versionCode, apiVersion, flags, accountName, binder, scopes, extras, account, features, extraFeatures, useDefault, priority, enabled, callingPackage);
      return settings;
   }

   @Override
   public final Object[] newArray(int size) {
      return new ClientSettings[size];
   }
}
