package app.client;

import android.os.Parcel;
import android.os.Parcelable;

import app.parcel.ParcelableBase;
import app.table.ParcelUtils;

/**
 * How a client reports its calls: the config version (baseDelay), whether calls are reported
 * (enabled) and timed (autoResolve), how long a batch is collected in ms (retryDelay) and how many
 * calls a batch holds (maxRetries). Fields 1 to 5 in that order (ScopeFlagsCreator reads them
 * back).
 */
public final class ConnectionResult extends ParcelableBase {
    public static final Parcelable.Creator CREATOR = new ScopeFlagsCreator();

    public final int baseDelay;
    public final boolean enabled;
    public final boolean autoResolve;
    public final int retryDelay;
    public final int maxRetries;

    public ConnectionResult(int baseDelay, boolean enabled, boolean autoResolve, int retryDelay, int maxRetries) {
        this.baseDelay = baseDelay;
        this.enabled = enabled;
        this.autoResolve = autoResolve;
        this.retryDelay = retryDelay;
        this.maxRetries = maxRetries;
    }

    @Override
    public final void writeToParcel(Parcel out, int flags) {
        int header = ParcelUtils.startField(out, 20293);
        ParcelUtils.writeIntField(out, 1, baseDelay);
        ParcelUtils.writeBooleanField(out, 2, enabled);
        ParcelUtils.writeBooleanField(out, 3, autoResolve);
        ParcelUtils.writeIntField(out, 4, retryDelay);
        ParcelUtils.writeIntField(out, 5, maxRetries);
        ParcelUtils.finishField(out, header);
    }
}
