package app.client;

import android.os.Parcel;
import android.os.Parcelable;

import app.parcel.ParcelableBase;
import app.table.ParcelUtils;

/**
 * How a client reports its calls: the version, whether call counts and call times are sent, how
 * long a batch is collected and how many calls a batch holds. Fields 1 to 5 in that order
 * (ScopeFlagsCreator reads them back).
 */
public final class ConnectionResult extends ParcelableBase {
    public static final Parcelable.Creator CREATOR = new ScopeFlagsCreator();

    public final int version;
    public final boolean methodInvocationEnabled;
    public final boolean methodTimingEnabled;
    public final int batchPeriodMillis;
    public final int maxMethodsInBatch;

    public ConnectionResult(int version, boolean methodInvocationEnabled, boolean methodTimingEnabled, int batchPeriodMillis, int maxMethodsInBatch) {
        this.version = version;
        this.methodInvocationEnabled = methodInvocationEnabled;
        this.methodTimingEnabled = methodTimingEnabled;
        this.batchPeriodMillis = batchPeriodMillis;
        this.maxMethodsInBatch = maxMethodsInBatch;
    }

    @Override
    public final void writeToParcel(Parcel out, int flags) {
        int header = ParcelUtils.startField(out, 20293);
        ParcelUtils.writeIntField(out, 1, version);
        ParcelUtils.writeBooleanField(out, 2, methodInvocationEnabled);
        ParcelUtils.writeBooleanField(out, 3, methodTimingEnabled);
        ParcelUtils.writeIntField(out, 4, batchPeriodMillis);
        ParcelUtils.writeIntField(out, 5, maxMethodsInBatch);
        ParcelUtils.finishField(out, header);
    }
}
