/*
 * Rebuilds ParcelableOptions from a parcel written as a list of tagged fields. Field ids 2 to 9
 * map to two strings, four booleans and two string lists, and any other id is skipped. Fields
 * absent from the parcel keep false or null.
 */
package app.core;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

import app.parcel.ParcelHelper;

public final class ParcelableOptionsCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        // readHeader returns the offset where this object's data ends, and the loop reads fields
        // until that point.
        int end = ParcelHelper.readHeader(parcel);

        boolean flag5 = false;
        boolean flag4 = false;
        ArrayList<String> list6 = null;
        String string2 = null;
        String string3 = null;
        ArrayList<String> list9 = null;
        boolean flag7 = false;
        boolean flag8 = false;
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            // Casting to char keeps the low 16 bits of the header as the field id; the full header
            // still goes to each read helper.
            switch ((char) header) {
                case 2: // '\002'
                    string2 = ParcelHelper.readString(parcel, header);
                    break;

                case 3: // '\003'
                    string3 = ParcelHelper.readString(parcel, header);
                    break;

                case 4: // '\004'
                    flag4 = ParcelHelper.readBoolean(parcel, header);
                    break;

                case 5: // '\005'
                    flag5 = ParcelHelper.readBoolean(parcel, header);
                    break;

                case 6: // '\006'
                    list6 = ParcelHelper.readStringList(parcel, header);
                    break;

                case 7: // '\007'
                    flag7 = ParcelHelper.readBoolean(parcel, header);
                    break;

                case 8: // '\b'
                    flag8 = ParcelHelper.readBoolean(parcel, header);
                    break;

                case 9: // '\t'
                    list9 = ParcelHelper.readStringList(parcel, header);
                    break;

                // Unknown ids are skipped rather than rejected, so extra fields do not stop the
                // parse.
                default:
                    ParcelHelper.skipField(parcel, header);
                    break;
            }
        }
        // Checks that reading stopped exactly at the end offset.
        ParcelHelper.checkEnd(parcel, end);
        // Constructor arguments follow field ids 2 through 9, not the order of the local
        // declarations.
        return new ParcelableOptions(string2, string3, flag4, flag5, list6, flag7, flag8, list9);
    }

    @Override
    public final Object[] newArray(int i) {
        return new ParcelableOptions[i];
    }
}
