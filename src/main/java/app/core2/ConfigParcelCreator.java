/*
 * Rebuilds a ConfigParcel from a parcel laid out as a header followed by a run of fields, each
 * starting with its own header int. readHeader yields the end position of this object's data. The
 * loop reads one field header at a time, hands it to the reader for that field id, and stops at
 * that end. checkEnd then compares the parcel's position with the end before the nine values go to
 * the constructor in order.
 */
package app.core2;

import app.parcel.ParcelHelper;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Reads a ConfigParcel back from field ids 2 to 10; unknown fields are skipped, absent ones stay
 * false, 0 or null.
 */
public final class ConfigParcelCreator implements Parcelable.Creator<ConfigParcel> {
    @Override
    public final ConfigParcel createFromParcel(Parcel parcel) {
        int end = ParcelHelper.readHeader(parcel);
        boolean showCompass = false;
        boolean showZoom = false;
        String label = null;
        boolean flag = false;
        float ratio = 0f;
        int mode = 0;
        boolean visible = false;
        boolean locked = false;
        boolean enabled = false;
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            // The cast keeps the low 16 bits of the header as the field id, while the whole header
            // is passed to the reader. A field seen twice keeps its last value.
            switch ((char) header) {
                case 2:
                    showCompass = ParcelHelper.readBoolean(parcel, header);
                    break;
                case 3:
                    showZoom = ParcelHelper.readBoolean(parcel, header);
                    break;
                case 4:
                    label = ParcelHelper.readString(parcel, header);
                    break;
                case 5:
                    flag = ParcelHelper.readBoolean(parcel, header);
                    break;
                case 6:
                    // A float field is its header followed by 4 bytes.
                    ParcelHelper.enforceSize(parcel, header, 4);
                    ratio = parcel.readFloat();
                    break;
                case 7:
                    mode = ParcelHelper.readInt(parcel, header);
                    break;
                case 8:
                    visible = ParcelHelper.readBoolean(parcel, header);
                    break;
                case 9:
                    locked = ParcelHelper.readBoolean(parcel, header);
                    break;
                case 10:
                    enabled = ParcelHelper.readBoolean(parcel, header);
                    break;
                default:
                    // Skipping unknown ids lets a parcel that carries extra fields still be read.
                    ParcelHelper.skipField(parcel, header);
            }
        }
        ParcelHelper.checkEnd(parcel, end);
        return new ConfigParcel(showCompass, showZoom, label, flag, ratio, mode, visible, locked, enabled);
    }

    @Override
    public final ConfigParcel[] newArray(int size) {
        return new ConfigParcel[size];
    }
}
