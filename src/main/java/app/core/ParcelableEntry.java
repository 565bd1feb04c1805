/*
 * A Parcelable value made of a name kept by NamedItem plus a category and a label, with
 * value-based equality and hashing over all three. It round-trips through a Parcel by writing the
 * three strings in a fixed order and reading them back in that same order.
 */
package app.core;

import android.os.Parcel;
import android.os.Parcelable;

import app.util.HashCombiner;

public final class ParcelableEntry
        extends NamedItem {

    public static final Parcelable.Creator<ParcelableEntry> CREATOR =
            new ParcelableFactory();
    public final String category;
    public final String label;

    /**
     * Reads name, category and label in the same order writeToParcel writes them.
     */
    public ParcelableEntry(Parcel in) {
        super(in.readString());
        category = in.readString();
        label = in.readString();
    }

    public ParcelableEntry(
            String ample, String category) {
        // The second argument is stored in label, and category is left null.
        super(ample);
        this.category = null;
        label = category;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass())
            return false;
        ParcelableEntry entry = (ParcelableEntry) o;
        // name is compared with equals, so it must be non-null; category and label may be null.
        if (!name.equals(entry.name)) return false;
        if (!ReaderDefaults.equal(category, entry.category)) {
            return false;
        }
        return ReaderDefaults.equal(label, entry.label);
    }

    @Override
    public final int hashCode() {
        int result =
                HashCombiner.combine(
                        name, 527, 31);
        // The category hash, or 0, is added before multiplying by 31, then the label hash, or 0,
        // is added.
        result = 31 * (result
                + (category != null ? category.hashCode() : 0));
        return result
                + (label != null ? label.hashCode() : 0);
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        // This order must stay name, category, label to match the Parcel constructor.
        dest.writeString(name);
        dest.writeString(category);
        dest.writeString(label);
    }
}
