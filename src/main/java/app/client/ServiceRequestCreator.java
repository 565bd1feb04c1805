/*
 * Rebuilds a ServiceRequest from a Parcel by walking its tagged fields up to the end position that
 * the header gives, then passing whatever was found to the constructor.
 */
package app.client;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import app.parcel.ParcelHelper;

/**
 * Reads a ServiceRequest back by the field ids ServiceRequest.writeToParcel uses (1 to 4).
 */
public final class ServiceRequestCreator implements Parcelable.Creator<ServiceRequest> {
    @Override
    public final ServiceRequest createFromParcel(Parcel parcel) {
        int end = ParcelHelper.readHeader(parcel);
        Bundle extras = null;
        ApiFeature[] features = null;
        int version = 0;
        ResolutionRequest account = null;
        // Each pass reads one field header, and casting it to char keeps its low 16 bits, which
        // are the field id. Unknown ids are skipped, so extra fields do not stop reading, and any
        // field that is absent keeps its default of null or 0.
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            switch ((char) header) {
                case 1:
                    extras = ParcelHelper.readBundle(parcel, header);
                    break;
                case 2:
                    features = ParcelHelper.readParcelableArray(parcel, header, ApiFeature.CREATOR);
                    break;
                case 3:
                    version = ParcelHelper.readInt(parcel, header);
                    break;
                case 4:
                    account = ParcelHelper.readParcelable(parcel, header, ResolutionRequest.CREATOR);
                    break;
                default:
                    ParcelHelper.skipField(parcel, header);
                    break;
            }
        }
        ParcelHelper.checkEnd(parcel, end);
        return new ServiceRequest(extras, features, version, account);
    }

    @Override
    public final ServiceRequest[] newArray(int size) {
        // The slots start as null and are left for the caller to fill.
        return new ServiceRequest[size];
    }
}
