/*
 * Carries an ad request's inputs, such as bundles, app and package metadata, identifiers and a
 * test flag, across an Android Parcel. The constructor only stores its arguments. writeToParcel
 * writes them as numbered fields inside one framed block, and CREATOR is the factory Android uses
 * to rebuild instances from a parcel.
 */
package app.core;

import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

import javax.annotation.ParametersAreNonnullByDefault;

import app.parcel.ParcelableBase;
import app.table.ParcelUtils;

@ParametersAreNonnullByDefault
public final class AdRequestInfoParcel extends ParcelableBase {
    public static final Parcelable.Creator<AdRequestInfoParcel> CREATOR = new AdRequestInfoParcelCreator();
    public final Bundle extras;
    public final SdkVersionInfo adRequest;
    public final ApplicationInfo applicationInfo;
    public final String adUnitId;
    public final List keywords;
    public final PackageInfo packageInfo;
    /**
     * contextInfo and requestId are not final, so they can be replaced after construction, and
     * writeToParcel writes whatever they hold at that moment.
     */
    public CacheSpec contextInfo;
    public final String clientTag;
    public String requestId;
    /** Key of the pool the request is taken from; set by the caller that pools it. */
    public String poolKey;
    public final boolean isTest;
    public final String sessionId;
    /** The request's encoded data; a request whose data matches the blocked patterns fails at once. */
    public String requestData;

    public AdRequestInfoParcel(
            Bundle extras,
            SdkVersionInfo adRequestInfo,
            ApplicationInfo applicationInfo,
            String adUnitId,
            List keywords,
            PackageInfo packageInfo,
            String clientTag,
            String sessionId,
            CacheSpec contextInfo,
            String requestId,
            boolean isTest) {
        this.extras = extras;
        this.adRequest = adRequestInfo;
        this.adUnitId= adUnitId;
        this.applicationInfo = applicationInfo;
        this.keywords = keywords;
        this.packageInfo = packageInfo;
        this.clientTag = clientTag;
        this.sessionId = sessionId;
        this.contextInfo = contextInfo;
        this.requestId = requestId;
        this.isTest = isTest;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        // The returned start position must be handed to finishField after the last field. The ids
        // written are 1 to 7 and 9 to 12, with 8 unused, so changing an id changes the layout any
        // reader of the parcel has to match.
        int start = ParcelUtils.startField(parcel, 20293);
        ParcelUtils.writeBundleField(parcel, 1, this.extras);
        // The flags argument i is passed on to each nested Parcelable's write.
        ParcelUtils.writeParcelableField(parcel, 2, this.adRequest, i);
        ParcelUtils.writeParcelableField(parcel, 3, this.applicationInfo, i);
        ParcelUtils.writeStringField(parcel, 4, this.adUnitId);
        ParcelUtils.writeStringListField(parcel, 5, this.keywords);
        ParcelUtils.writeParcelableField(parcel, 6, this.packageInfo, i);
        ParcelUtils.writeStringField(parcel, 7, this.clientTag);
        ParcelUtils.writeStringField(parcel, 9, this.sessionId);
        ParcelUtils.writeParcelableField(parcel,10,this.contextInfo,i);
        ParcelUtils.writeStringField(parcel,11,this.requestId);
        ParcelUtils.writeBooleanField(parcel,12,this.isTest);
        // poolKey and requestData are not written, so an instance rebuilt from this parcel cannot
        // get them from it.
        ParcelUtils.finishField(parcel, start);
    }
}
