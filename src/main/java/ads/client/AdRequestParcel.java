/*
 * Carries a request configuration's two integer tags as a Parcelable, written as plain ints and
 * read back in the same order.
 */
package ads.client;

import android.os.Parcel;
import android.os.Parcelable;

import Callbacks.BufferHolder;

/**
 * The request configuration's two tags as they cross the binder to the settings manager.
 */
public final class AdRequestParcel implements Parcelable {
    public final int childDirected;
    public final int underAge;

    public AdRequestParcel(int childDirected, int underAge) {
        this.childDirected = childDirected;
        this.underAge = underAge;
    }

    /**
     * Copies the two tags out of the configuration holder at construction.
     */
    public AdRequestParcel(BufferHolder configuration) {
        this(configuration.childDirected, configuration.underAge);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(childDirected);
        dest.writeInt(underAge);
    }

    public static final Creator<AdRequestParcel> CREATOR = new Creator<AdRequestParcel>() {
        @Override
        public AdRequestParcel createFromParcel(Parcel source) {
            // Arguments are evaluated left to right, so the first readInt yields childDirected and
            // the second underAge, matching the write order above.
            return new AdRequestParcel(source.readInt(), source.readInt());
        }

        @Override
        public AdRequestParcel[] newArray(int size) {
            return new AdRequestParcel[size];
        }
    };
}
