/*
 * Parcelable record carrying an event's two timestamps, an enabled flag, origin, name, value
 * string, parameter bundle and app instance id, as accepted by
 * AppMeasurementService.logEventBatch. writeToParcel writes the fields into one header-framed
 * block, tagged by the numbers 1 to 8 in the same order as the constructor's parameters. CREATOR
 * is the reading side.
 */
package app.events;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import app.parcel.ParcelableBase;
import app.table.ParcelUtils;

public final class EventParcel extends ParcelableBase {
    public static final Parcelable.Creator<EventParcel> CREATOR = new ConditionalUserPropertyCreator();
    public final long previousTimestamp;
    public final String origin;
    public final String name;
    public final Bundle params;
    public final String appInstanceId;
    public final long eventTimestamp;
    public final boolean enabled;
    public final String valueString;
    public EventParcel(long eventTimestamp, long previousTimestamp, boolean enabled, String origin, String name, String valueString, Bundle params, String appInstanceId) {
        this.eventTimestamp = eventTimestamp;
        this.previousTimestamp = previousTimestamp;
        this.enabled = enabled;
        this.origin = origin;
        this.name = name;
        this.valueString = valueString;
        this.params = params;
        this.appInstanceId = appInstanceId;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int it) {
        // The value returned here must be passed to finishField to close the block, so every field
        // write has to sit between these two calls.
        int header = ParcelUtils.startField(parcel, 20293);
        ParcelUtils.writeLongField(parcel, 1, this.eventTimestamp);
        ParcelUtils.writeLongField(parcel, 2, this.previousTimestamp);
        ParcelUtils.writeBooleanField(parcel, 3, this.enabled);
        ParcelUtils.writeStringField(parcel, 4, this.origin);
        ParcelUtils.writeStringField(parcel, 5, this.name);
        ParcelUtils.writeStringField(parcel, 6, this.valueString);
        ParcelUtils.writeBundleField(parcel, 7, this.params);
        ParcelUtils.writeStringField(parcel, 8, this.appInstanceId);
        ParcelUtils.finishField(parcel, header);
    }
}
