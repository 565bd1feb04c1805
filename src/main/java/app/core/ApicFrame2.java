/*
 * Parcelable picture frame under the fixed "APIC" id, holding a MIME type, an optional
 * description, a numeric picture type and the raw image bytes. One constructor restores the frame
 * from a parcel written by writeToParcel, and the other builds it from a MIME type and bytes.
 * Equality and hashing use all four fields, with the bytes compared by content.
 */
package app.core;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Arrays;

public final class ApicFrame2 extends NamedItem {
    public static final Parcelable.Creator<ApicFrame2> CREATOR = new ApicFrameCreator();
    public final String description;
    public final String mimeType;
    public final byte[] pictureData;
    public final int pictureType;

    /**
     * The reads must stay in the same order as the writes in writeToParcel: MIME type,
     * description, picture type, then bytes. Reordering either side would corrupt every frame sent
     * across a parcel.
     */
    public ApicFrame2(Parcel parcel) {
        super("APIC");
        this.mimeType = parcel.readString();
        this.description = parcel.readString();
        this.pictureType = parcel.readInt();
        this.pictureData = parcel.createByteArray();
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // An exact class check, not instanceof, so an instance of any subclass is never equal to a
        // plain ApicFrame2.
        if (obj != null && ApicFrame2.class == obj.getClass()) {
            ApicFrame2 apicFrame2 = (ApicFrame2) obj;
            if (this.pictureType == apicFrame2.pictureType && ReaderDefaults.areEqual(this.mimeType, apicFrame2.mimeType) && ReaderDefaults.areEqual(this.description, apicFrame2.description) && Arrays.equals(this.pictureData, apicFrame2.pictureData)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Starts from 17*31 = 527 plus the type, then folds in each field times 31, with null
        // strings counting as 0; for type 3 this base is (3+527)*31 = 16430.
        int base = (this.pictureType + 527) * 31;
        String str = this.mimeType;
        int hashCode = (base + (str != null ? str.hashCode() : 0)) * 31;
        String str2 = this.description;
        return Arrays.hashCode(this.pictureData) + ((hashCode + (str2 != null ? str2.hashCode() : 0)) * 31);
    }

    @Override // android.os.Parcelable
    public final void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(this.mimeType);
        parcel.writeString(this.description);
        parcel.writeInt(this.pictureType);
        parcel.writeByteArray(this.pictureData);
    }

    /**
     * Fills the other fields with fixed values: description null and picture type 3.
     */
    public ApicFrame2(String str, byte[] bArr) {
        super("APIC");
        this.mimeType = str;
        this.description = null;
        this.pictureType = 3;
        this.pictureData = bArr;
    }
}
