package app.request;

import android.os.Parcel;

import app.parcel.ParcelableBase;
import app.table.ParcelUtils;

/**
 * The parameters of an app set id request: the client library version and the calling package's
 * name, each null when not given.
 */
public final class Request extends ParcelableBase {
    public final String version;
    public final String packageName;

    public Request(String version, String packageName) {
        this.version = version;
        this.packageName = packageName;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        int start = ParcelUtils.startField(dest, 20293);
        ParcelUtils.writeStringField(dest, 1, this.version);
        ParcelUtils.writeStringField(dest, 2, this.packageName);
        ParcelUtils.finishField(dest, start);
    }
}
