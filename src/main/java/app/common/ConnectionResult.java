/*
 * Carries the outcome of a service connection and moves it through a Parcel: writeToParcel frames
 * a version field and the value fields in one object, and CREATOR walks that object field by
 * field, skipping ids it has no case for, including the version field 1, so a result read back
 * holds only status, resolution and message.
 */
package app.common;

import android.app.PendingIntent;
import android.os.Parcel;
import android.os.Parcelable;

import app.parcel.ParcelHelper;
import app.parcel.ParcelableBase;
import app.table.ParcelUtils;

/**
 * Outcome of connecting to a service: a status code (0 is success), for errors the user can fix
 * the intent that starts the fix, and an optional message. Parcelled as version 1 with the
 * status, resolution and message under field ids 2 to 4.
 */
public final class ConnectionResult extends ParcelableBase {
    public static final int SUCCESS = 0;
    public static final Parcelable.Creator<ConnectionResult> CREATOR = new Parcelable.Creator<ConnectionResult>() {
        @Override
        public ConnectionResult createFromParcel(Parcel parcel) {
            int end = ParcelHelper.readHeader(parcel);
            // Fields missing from the parcel leave the status at 0, which reads as success, and
            // leave the resolution and message null.
            int statusCode = 0;
            PendingIntent resolution = null;
            String message = null;
            while (parcel.dataPosition() < end) {
                int header = parcel.readInt();
                switch ((char) header) {
                    case 2:
                        statusCode = ParcelHelper.readInt(parcel, header);
                        break;
                    case 3:
                        resolution = ParcelHelper.readParcelable(parcel, header, PendingIntent.CREATOR);
                        break;
                    case 4:
                        message = ParcelHelper.readString(parcel, header);
                        break;
                    default:
                        ParcelHelper.skipField(parcel, header);
                        break;
                }
            }
            ParcelHelper.checkEnd(parcel, end);
            return new ConnectionResult(statusCode, resolution, message);
        }

        @Override
        public ConnectionResult[] newArray(int size) {
            return new ConnectionResult[size];
        }
    };

    public final int statusCode;
    public final PendingIntent resolution;
    public final String message;

    public ConnectionResult(int statusCode) {
        this(statusCode, null, null);
    }

    public ConnectionResult(int statusCode, PendingIntent resolution) {
        this(statusCode, resolution, null);
    }

    public ConnectionResult(int statusCode, PendingIntent resolution, String message) {
        this.statusCode = statusCode;
        this.resolution = resolution;
        this.message = message;
    }

    public final boolean isSuccess() {
        return this.statusCode == SUCCESS;
    }

    /** Whether the error comes with an intent that lets the user resolve it. */
    public final boolean hasResolution() {
        // A resolution attached to a success does not count; for example, status 0 with an intent
        // gives false.
        return this.statusCode != SUCCESS && this.resolution != null;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // startField returns a value that finishField takes back to close the object around the
        // fields written in between, so the two calls must bracket every field.
        int header = ParcelUtils.startField(parcel, 20293);
        // Field 1 holds the constant 1, and the reader above has no case for it, so it is skipped.
        ParcelUtils.writeIntField(parcel, 1, 1);
        ParcelUtils.writeIntField(parcel, 2, this.statusCode);
        // The resolution is written with the caller's flags, the same ones this object was asked
        // to write with.
        ParcelUtils.writeParcelableField(parcel, 3, this.resolution, flags);
        ParcelUtils.writeStringField(parcel, 4, this.message);
        ParcelUtils.finishField(parcel, header);
    }

    @Override
    public final String toString() {
        return "ConnectionResult{statusCode=" + this.statusCode + ", resolution=" + this.resolution
                + ", message=" + this.message + "}";
    }
}
