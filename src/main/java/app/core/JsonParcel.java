package app.core;

import android.os.Parcel;
import android.os.ParcelFileDescriptor;
import android.os.Parcelable;

import app.parcel.ParcelableBase;
import app.table.ParcelUtils;

/**
 * Carries a JSON payload across a Parcel through a file descriptor, for payloads too large to
 * copy into the parcel itself.
 */
public final class JsonParcel extends ParcelableBase {
    public static final Parcelable.Creator<JsonParcel> CREATOR = new JsonParcelCreator();

    public ParcelFileDescriptor descriptor;

    public JsonParcel(ParcelFileDescriptor descriptor) {
        this.descriptor = descriptor;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        // The descriptor goes under field id 2, the id the creator reads.
        int header = ParcelUtils.startField(dest, 20293);
        ParcelUtils.writeParcelableField(dest, 2, this.descriptor, flags);
        ParcelUtils.finishField(dest, header);
    }
}
