/*
 * Static helpers that write tagged fields into an Android Parcel, each led by an int header that
 * ORs the field id with a size marker in the upper 16 bits. Fixed-size writers put the size
 * straight into the header. Variable writers call startField, write the payload, then finishField,
 * which back-patches the byte length, so every startField needs its matching finishField before
 * the next field starts. BufferTable's constructor fills the shared instance.
 */
package app.table;

import androidx.appcompat.widget.WithHint;

import host.PlayerHost;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;
import android.view.View;
import android.view.ViewParent;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;

import java.util.LinkedHashSet;
import java.util.List;

import factory.InstanceFactory;

public final class ParcelUtils implements PlayerHost, InstanceFactory {

    /**
     * Shared instance, created by the BufferTable constructor when it is still null.
     */
    public static ParcelUtils instance;

    public ParcelUtils() {
    }

    /**
     * The int argument is ignored.
     */
    public ParcelUtils(int i) {
    }

    /**
     * Always writes, even for false: 262144 puts 4 in the upper 16 bits, the size of the int that
     * follows. Field ids must fit in the low 16 bits, or the OR corrupts the size bits.
     */
    public static void writeBooleanField(Parcel parcel, int i, boolean z) {
        parcel.writeInt(i | 262144);
        parcel.writeInt(z ? 1 : 0);
    }

    /**
     * Like the other null-checked writers here, a null value writes no header, so the field is
     * absent from the parcel.
     */
    public static void writeBundleField(Parcel parcel, int i, Bundle bundle) {
        if (bundle == null) {
            return;
        }
        int startField = startField(parcel, i);
        parcel.writeBundle(bundle);
        finishField(parcel, startField);
    }

    public static void writeByteArrayField(Parcel parcel, int i, byte[] bArr) {
        if (bArr == null) {
            return;
        }
        int startField = startField(parcel, i);
        parcel.writeByteArray(bArr);
        finishField(parcel, startField);
    }

    public static void writeIntField(Parcel parcel, int i, int i2) {
        parcel.writeInt(i | 262144);
        parcel.writeInt(i2);
    }

    public static void writeLongField(Parcel parcel, int i, long j) {
        // 524288 puts 8 in the upper 16 bits, matching the 8 bytes of writeLong.
        parcel.writeInt(i | 524288);
        parcel.writeLong(j);
    }

    public static boolean hasBroadcastReceivers(Context context, Intent intent) {
        // A null or empty receiver list both give false.
        List<ResolveInfo> list = context.getPackageManager().queryBroadcastReceivers(intent, 0);
        return list != null && list.size() > 0;
    }

    // Uses the hint of the nearest ancestor that provides one when the editor has none.
    public static void applyParentHint(View view, EditorInfo info, InputConnection connection) {
        // This is skipped without a connection or when the editor already has a hint, and the walk
        // stops at the first WithHint or at a parent that is not a View.
        if (connection != null && info.hintText == null) {
            for (ViewParent parent = view.getParent(); parent instanceof View; parent = parent.getParent()) {
                if (parent instanceof WithHint) {
                    info.hintText = ((WithHint) parent).getHint();
                    return;
                }
            }
        }
    }

    /**
     * The leading int is written as 1, then overwritten with the payload's byte count, and the
     * position returns to the end. Example: starting at 40, a payload from 44 to 60 leaves 16 at
     * 40 and the position at 60.
     */
    public static void writeNestedParcelable(Parcel parcel, Parcelable parcelable, int i) {
        int dataPosition = parcel.dataPosition();
        parcel.writeInt(1);
        int dataPosition2 = parcel.dataPosition();
        parcelable.writeToParcel(parcel, i);
        int dataPosition3 = parcel.dataPosition();
        parcel.setDataPosition(dataPosition);
        parcel.writeInt(dataPosition3 - dataPosition2);
        parcel.setDataPosition(dataPosition3);
    }

    // Writes the field header with a zero length placeholder and returns where the payload starts.
    public static int startField(Parcel parcel, int i) {
        // -65536 sets all upper 16 bits, unlike the fixed sizes, and the following int holds the
        // length once finishField fills it.
        parcel.writeInt(i | (-65536));
        parcel.writeInt(0);
        return parcel.dataPosition();
    }

    public static void writeBinderField(Parcel parcel, int i, IBinder iBinder) {
        if (iBinder == null) {
            return;
        }
        int startField = startField(parcel, i);
        parcel.writeStrongBinder(iBinder);
        finishField(parcel, startField);
    }

    public static void writeParcelableField(Parcel parcel, int i, Parcelable parcelable, int i2) {
        if (parcelable == null) {
            return;
        }
        int startField = startField(parcel, i);
        parcelable.writeToParcel(parcel, i2);
        finishField(parcel, startField);
    }

    public static void writeStringArrayField(Parcel parcel, int i, String[] strArr) {
        if (strArr == null) {
            return;
        }
        int startField = startField(parcel, i);
        parcel.writeStringArray(strArr);
        finishField(parcel, startField);
    }

    public static void writeStringField(Parcel parcel, int i, String str) {
        if (str == null) {
            return;
        }
        int startField = startField(parcel, i);
        parcel.writeString(str);
        finishField(parcel, startField);
    }

    public static void writeStringListField(Parcel parcel, int i, List list) {
        if (list == null) {
            return;
        }
        int startField = startField(parcel, i);
        parcel.writeStringList(list);
        finishField(parcel, startField);
    }

    /**
     * Writes the count, then for each element a single 0 for null or a length-prefixed entry
     * written with flags i2. Example: [a, null] writes 2, a's length and bytes, then 0.
     */
    public static void writeParcelableArray(Parcel parcel, int i, Parcelable[] parcelableArr, int i2) {
        if (parcelableArr == null) {
            return;
        }
        int startField = startField(parcel, i);
        int length = parcelableArr.length;
        parcel.writeInt(length);
        for (Parcelable parcelable : parcelableArr) {
            if (parcelable == null) {
                parcel.writeInt(0);
            } else {
                writeNestedParcelable(parcel, parcelable, i2);
            }
        }
        finishField(parcel, startField);
    }

    /**
     * Same layout as writeParcelableArray but with flags 0; a non-Parcelable entry throws
     * ClassCastException.
     */
    public static void writeParcelableList(Parcel parcel, int i, List list) {
        if (list == null) {
            return;
        }
        int startField = startField(parcel, i);
        int size = list.size();
        parcel.writeInt(size);
        for (int i2 = 0; i2 < size; i2++) {
            Parcelable parcelable = (Parcelable) list.get(i2);
            if (parcelable == null) {
                parcel.writeInt(0);
            } else {
                writeNestedParcelable(parcel, parcelable, 0);
            }
        }
        finishField(parcel, startField);
    }

    // Back-patches the length placeholder written by startField.
    public static void finishField(Parcel parcel, int i) {
        // i must be the value startField returned, so the placeholder sits 4 bytes before it.
        // Example: i 100 and position 132 write 32 at 96 and move back to 132.
        int dataPosition = parcel.dataPosition();
        parcel.setDataPosition(i - 4);
        parcel.writeInt(dataPosition - i);
        parcel.setDataPosition(dataPosition);
    }

    @Override
    public void release() {
    }

    @Override
    public Object create() {
        // Each call returns a new empty LinkedHashSet, which keeps insertion order.
        return new LinkedHashSet<>();
    }
}
