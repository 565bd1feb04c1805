/*
 * Carries three version numbers across a Parcel as id-tagged int fields. writeToParcel opens a
 * block, writes major, minor and micro under ids 1, 2 and 3 and then closes the block. CREATOR
 * reads the block back by matching those same ids. The ids on both sides must stay in step,
 * because a field under an unknown id is skipped, not rejected.
 */
package app.core;

import android.os.Parcel;
import android.os.Parcelable;

import app.parcel.ParcelHelper;
import app.parcel.ParcelableBase;
import app.table.ParcelUtils;

/**
 * A version reported by a bidding adapter: major, minor and micro numbers, shown as
 * "major.minor.micro".
 */
public final class RtbResponse extends ParcelableBase {
    /** Reads fields 1 to 3 by id; missing ones stay 0 and unknown ones are skipped. */
    public static final Parcelable.Creator<RtbResponse> CREATOR = new Parcelable.Creator<RtbResponse>() {
        @Override
        public RtbResponse createFromParcel(Parcel parcel) {
            // end marks where the block stops, and the loop reads tokens until the data position
            // reaches it.
            int end = ParcelHelper.readHeader(parcel);
            // Zero stands for a field absent from the parcel; a parcel holding only id 1 set to 4
            // yields 4.0.0.
            int major = 0;
            int minor = 0;
            int micro = 0;
            while (parcel.dataPosition() < end) {
                int token = parcel.readInt();
                // The char cast keeps only the token's low 16 bits as the field id; the full token
                // still goes to the helper calls.
                switch ((char) token) {
                    case 1:
                        major = ParcelHelper.readInt(parcel, token);
                        break;
                    case 2:
                        minor = ParcelHelper.readInt(parcel, token);
                        break;
                    case 3:
                        micro = ParcelHelper.readInt(parcel, token);
                        break;
                    default:
                        ParcelHelper.skipField(parcel, token);
                        break;
                }
            }
            ParcelHelper.checkEnd(parcel, end);
            return new RtbResponse(major, minor, micro);
        }

        @Override
        public RtbResponse[] newArray(int size) {
            return new RtbResponse[size];
        }
    };

    public final int major;
    public final int minor;
    public final int micro;

    public RtbResponse(int major, int minor, int micro) {
        this.major = major;
        this.minor = minor;
        this.micro = micro;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        int start = ParcelUtils.startField(parcel, 20293);
        // These ids must match the cases in CREATOR, or a value comes back as 0 or lands in the
        // wrong field.
        ParcelUtils.writeIntField(parcel, 1, this.major);
        ParcelUtils.writeIntField(parcel, 2, this.minor);
        ParcelUtils.writeIntField(parcel, 3, this.micro);
        ParcelUtils.finishField(parcel, start);
    }

    @Override
    public final String toString() {
        return this.major + "." + this.minor + "." + this.micro;
    }
}
