/*
 * Carries an ad error across the binder as a tagged parcel: writeToParcel writes fields 1 to 5
 * inside a header, CREATOR reads them back by id, and toParcelableResponse turns the result into
 * the AdWrapper the app sees. The cause in field 4 is itself a ResponseInfoParcel, so a chain of
 * errors nests and CREATOR reads it recursively.
 */
package ads.client;

import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import app.parcel.ParcelHelper;
import app.parcel.ParcelableBase;
import app.table.ParcelUtils;

import Callbacks.AdAdapter;
import Callbacks.AdWrapper;

/**
 * An ad error as it crosses the binder: its code, message and domain, the error that caused it
 * (nextResponse) and the binder of the response info.
 */
public final class ResponseInfoParcel extends ParcelableBase {
    public static final Parcelable.Creator<ResponseInfoParcel> CREATOR = new Parcelable.Creator<ResponseInfoParcel>() {
        @Override
        public ResponseInfoParcel createFromParcel(Parcel source) {
            // readHeader returns the parcel position where this object's fields end, and the loop
            // below stops there.
            int end = ParcelHelper.readHeader(source);
            int code = 0;
            String message = null;
            String domain = null;
            ResponseInfoParcel cause = null;
            IBinder responseInfo = null;
            while (source.dataPosition() < end) {
                int header = source.readInt();
                // The char cast keeps the low 16 bits of the header as the field id; the full
                // header is still handed to each helper.
                switch ((char) header) {
                    case 1:
                        code = ParcelHelper.readInt(source, header);
                        break;
                    case 2:
                        message = ParcelHelper.readString(source, header);
                        break;
                    case 3:
                        domain = ParcelHelper.readString(source, header);
                        break;
                    case 4:
                        cause = ParcelHelper.readParcelable(source, header, ResponseInfoParcel.CREATOR);
                        break;
                    case 5:
                        responseInfo = ParcelHelper.readBinder(source, header);
                        break;
                    // Unknown ids are skipped, so a parcel with extra fields still reads, and
                    // absent fields keep their defaults of 0 or null.
                    default:
                        ParcelHelper.skipField(source, header);
                }
            }
            ParcelHelper.checkEnd(source, end);
            return new ResponseInfoParcel(code, message, domain, cause, responseInfo);
        }

        @Override
        public ResponseInfoParcel[] newArray(int size) {
            return new ResponseInfoParcel[size];
        }
    };

    public final int code;
    public final String message;
    public final String domain;
    public final ResponseInfoParcel nextResponse;
    public final IBinder responseInfo;

    public ResponseInfoParcel(int code, String message, String domain, ResponseInfoParcel nextResponse, IBinder responseInfo) {
        this.code = code;
        this.message = message;
        this.domain = domain;
        this.nextResponse = nextResponse;
        this.responseInfo = responseInfo;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        // The position returned here must be handed to finishField after the last field; each id
        // written below matches a case in createFromParcel.
        int start = ParcelUtils.startField(dest, 20293);
        ParcelUtils.writeIntField(dest, 1, this.code);
        ParcelUtils.writeStringField(dest, 2, this.message);
        ParcelUtils.writeStringField(dest, 3, this.domain);
        ParcelUtils.writeParcelableField(dest, 4, this.nextResponse, flags);
        ParcelUtils.writeBinderField(dest, 5, this.responseInfo);
        ParcelUtils.finishField(dest, start);
    }

    /** This error as the app sees it: code, message, domain and the response it failed on. */
    public final AdWrapper toParcelableResponse() {
        // Only the response info binder is wrapped; the cause in nextResponse is not passed on to
        // the AdWrapper.
        AdAdapter adapter = this.responseInfo == null ? null : new AdAdapter(ResponseInfoStub.asInterface(this.responseInfo));
        return new AdWrapper(this.code, this.message, this.domain, adapter);
    }
}
