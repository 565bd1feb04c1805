package app.core;

import android.os.Parcel;
import android.os.Parcelable;

import app.parcel.ParcelableBase;
import app.table.ParcelUtils;

/** A state written as fields 1 to 8 (flag, text, count, data, two string arrays, flag, position). */
public final class ParcelledState extends ParcelableBase {
    public static final Parcelable.Creator CREATOR = new ParcelableStateCreator();

    public final boolean dialog;
    public final String text;
    public final int count;
    public final byte[] data;
    public final String[] causes;
    public final String[] moduleClasses;
    public final boolean reanchor;
    public final long position;

    public ParcelledState(boolean dialog, String text, int count, byte[] data, String[] causes, String[] moduleClasses, boolean reanchor, long position) {
        this.dialog = dialog;
        this.text = text;
        this.count = count;
        this.data = data;
        this.causes = causes;
        this.moduleClasses = moduleClasses;
        this.reanchor = reanchor;
        this.position = position;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        int start = ParcelUtils.startField(parcel, 20293);
        ParcelUtils.writeBooleanField(parcel, 1, this.dialog);
        ParcelUtils.writeStringField(parcel, 2, this.text);
        ParcelUtils.writeIntField(parcel, 3, this.count);
        ParcelUtils.writeByteArrayField(parcel, 4, this.data);
        ParcelUtils.writeStringArrayField(parcel, 5, this.causes);
        ParcelUtils.writeStringArrayField(parcel, 6, this.moduleClasses);
        ParcelUtils.writeBooleanField(parcel, 7, this.reanchor);
        ParcelUtils.writeLongField(parcel, 8, this.position);
        ParcelUtils.finishField(parcel, start);
    }
}
