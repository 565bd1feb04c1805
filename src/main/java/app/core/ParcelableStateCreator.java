package app.core;

import android.os.Parcel;
import android.os.Parcelable;

import app.parcel.ParcelHelper;

public final class ParcelableStateCreator implements Parcelable.Creator {

    @Override
    public final Object createFromParcel(Parcel parcel) {
        int headerSize = ParcelHelper.readHeader(parcel);
        String stackNative = null;
        byte[] serialize = null;
        String[] mCauses = null;
        String[] moduleClasses = null;
        long mCurrentPos = 0;
        boolean mDialog = false;
        int pendingImpressions = 0;
        boolean isReanchor = false;
        while (parcel.dataPosition() < headerSize) {
            int id = parcel.readInt();
            switch ((char) id) {
                case '\u0001':
                    mDialog = ParcelHelper.readBoolean(parcel, id);
                    break;
                case '\u0002':
                    stackNative = ParcelHelper.readString(parcel, id);
                    break;
                case '\u0003':
                    pendingImpressions = ParcelHelper.readInt(parcel, id);
                    break;
                case '\u0004':
                    serialize = ParcelHelper.readByteArray(parcel, id);
                    break;
                case '\u0005':
                    mCauses = ParcelHelper.readStringArray(parcel, id);
                    break;
                case '\u0006':
                    moduleClasses = ParcelHelper.readStringArray(parcel, id);
                    break;
                case '\u0007':
                    isReanchor = ParcelHelper.readBoolean(parcel, id);
                    break;
                case '\b':
                    mCurrentPos = ParcelHelper.readLong(parcel, id);
                    break;
                default:
                    ParcelHelper.skipField(parcel, id);
                    break;
            }
        }
        ParcelHelper.checkEnd(parcel, headerSize);
        return new ParcelableResult(mDialog, stackNative, pendingImpressions, serialize, mCauses, moduleClasses, isReanchor, mCurrentPos);
    }

    @Override
    public final Object[] newArray(int size) {
        return new ParcelableResult[size];
    }
}
