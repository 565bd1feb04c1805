/*
 * Rebuilds an AdRequestInfoParcel from a parcel: the end of the object's data comes from the
 * header, then each tagged field is read in turn until that position is reached, its id choosing
 * which of eleven locals takes the value. After the loop checkEnd is given the same end, and the
 * locals go to the AdRequestInfoParcel constructor, so the order of fields in the parcel does not
 * matter.
 */
package app.core;

import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

import app.parcel.ParcelHelper;

/**
 * Reads an AdRequestInfoParcel back from the fields AdRequestInfoParcel.writeToParcel writes.
 */
public final class AdRequestInfoParcelCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = ParcelHelper.readHeader(parcel);
        // Fields absent from the parcel stay null or false.
        Bundle extras = null;
        SdkVersionInfo adRequest = null;
        ApplicationInfo applicationInfo = null;
        String adUnitId = null;
        List keywords = null;
        PackageInfo packageInfo = null;
        String clientTag = null;
        String sessionId = null;
        CacheSpec contextInfo = null;
        String requestId = null;
        boolean isTest = false;
        while (parcel.dataPosition() < end) {
            // The full header, not only its id, goes to each ParcelHelper reader and to skipField.
            int header = parcel.readInt();
            // The field id is the low 16 bits of the header.
            switch ((char) header) {
                case 1:
                    extras = ParcelHelper.readBundle(parcel, header);
                    continue;
                case 2:
                    // Each Parcelable field passes the matching CREATOR, and the cast names the
                    // same type.
                    adRequest = (SdkVersionInfo) ParcelHelper.readParcelable(parcel, header, SdkVersionInfo.CREATOR);
                    continue;
                case 3:
                    applicationInfo = (ApplicationInfo) ParcelHelper.readParcelable(parcel, header, ApplicationInfo.CREATOR);
                    continue;
                // For example a header of 0x00080004 casts to char 4, so its upper bits do not
                // change which case runs.
                case 4:
                    adUnitId = ParcelHelper.readString(parcel, header);
                    continue;
                case 5:
                    keywords = ParcelHelper.readStringList(parcel, header);
                    continue;
                case 6:
                    packageInfo = (PackageInfo) ParcelHelper.readParcelable(parcel, header, PackageInfo.CREATOR);
                    continue;
                case 7:
                    clientTag = ParcelHelper.readString(parcel, header);
                    continue;
                case 9:
                    sessionId = ParcelHelper.readString(parcel, header);
                    continue;
                case 10:
                    contextInfo = (CacheSpec) ParcelHelper.readParcelable(parcel, header, CacheSpec.CREATOR);
                    continue;
                case 11:
                    requestId = ParcelHelper.readString(parcel, header);
                    continue;
                case 12:
                    isTest = ParcelHelper.readBoolean(parcel, header);
                    continue;
                // Id 8 has no case, so a field written with it also ends up here and is skipped.
                default:
                    // Unknown ids are skipped, so parcels with extra fields still parse.
                    ParcelHelper.skipField(parcel, header);
                    continue;
            }
        }
        ParcelHelper.checkEnd(parcel, end);
        // The arguments follow ids 1 to 12 without 8; four of them are Strings, so a swapped pair
        // still compiles.
        return new AdRequestInfoParcel(extras, adRequest, applicationInfo, adUnitId, keywords, packageInfo,
                clientTag, sessionId, contextInfo, requestId, isTest);
    }

    @Override
    public final Object[] newArray(int size) {
        // Every slot of the new array is null.
        return new AdRequestInfoParcel[size];
    }
}
