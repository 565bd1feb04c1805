/*
 * Describes a named feature with a version and carries it across binder calls. The creator reads
 * fields in any order and skips unknown ids, and the constructor keeps them as final values.
 * getVersion reconciles the two version fields, and writeToParcel always writes that reconciled
 * value as field 3.
 */
package app.client;

import android.os.Parcel;
import android.os.Parcelable;

import app.parcel.ParcelHelper;
import app.parcel.ParcelableBase;
import app.table.ParcelUtils;

/**
 * A named, versioned capability of a service API. Parcelled with the name as field 1, the old int
 * version as field 2 and the version as field 3.
 */
public final class ApiFeature extends ParcelableBase {
    public static final Parcelable.Creator<ApiFeature> CREATOR = new Parcelable.Creator<ApiFeature>() {
        @Override
        public ApiFeature createFromParcel(Parcel parcel) {
            // readHeader gives the end position of this object's block; the loop stops there so
            // the enclosing parcel's fields are not consumed.
            int end = ParcelHelper.readHeader(parcel);
            String name = null;
            int oldVersion = 0;
            // -1 marks that no long version was read, so a parcel without field 3 falls back to
            // oldVersion through getVersion.
            long version = -1L;
            while (parcel.dataPosition() < end) {
                int header = parcel.readInt();
                // Casting to char keeps the low 16 bits of the header, which is where the field id
                // the cases match sits.
                switch ((char) header) {
                    case 1:
                        name = ParcelHelper.readString(parcel, header);
                        break;
                    case 2:
                        oldVersion = ParcelHelper.readInt(parcel, header);
                        break;
                    case 3:
                        version = ParcelHelper.readLong(parcel, header);
                        break;
                    // Unknown ids are skipped by their size, so a parcel with extra fields still
                    // parses.
                    default:
                        ParcelHelper.skipField(parcel, header);
                        break;
                }
            }
            ParcelHelper.checkEnd(parcel, end);
            return new ApiFeature(name, oldVersion, version);
        }

        @Override
        public ApiFeature[] newArray(int size) {
            return new ApiFeature[size];
        }
    };

    public final String name;
    public final int oldVersion;
    public final long version;

    public ApiFeature(String name, int oldVersion, long version) {
        this.name = name;
        this.oldVersion = oldVersion;
        this.version = version;
    }

    // Version 1 of the named feature.
    public ApiFeature(String name) {
        this(name, 0, 1L);
    }

    // The version, or the old int version when no version was set.
    public final long getVersion() {
        // Example: ApiFeature("x", 4, -1L) gives 4, and ApiFeature("x") gives 1.
        return version == -1L ? oldVersion : version;
    }

    @Override
    public final void writeToParcel(Parcel out, int flags) {
        int header = ParcelUtils.startField(out, 20293);
        ParcelUtils.writeStringField(out, 1, name);
        ParcelUtils.writeIntField(out, 2, oldVersion);
        // Writing getVersion instead of version means -1 never goes out; a reader gets the old int
        // version here instead.
        ParcelUtils.writeLongField(out, 3, getVersion());
        ParcelUtils.finishField(out, header);
    }
}
