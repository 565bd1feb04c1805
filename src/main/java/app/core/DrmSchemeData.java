/*
 * Parcelable DRM scheme entry holding a scheme UUID, an optional MIME type, the init data bytes
 * and a secure-decryption flag. The parcel constructor reads fields in exactly the order
 * writeToParcel writes them. Equality and the lazily cached hash use UUID, MIME type and data
 * only.
 */
package app.core;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Arrays;
import java.util.Objects;
import java.util.UUID;

public final class DrmSchemeData implements Parcelable {
    public static final Parcelable.Creator<DrmSchemeData> CREATOR = new DrmSchemeDataCreator();
    /**
     * 0 means the hash has not been computed yet. An entry whose real hash is 0 is recomputed on
     * every call, which still gives the right result.
     */
    public int cachedHash;
    public final byte[] data;
    public final String mimeType;
    public final boolean requiresSecureDecryption;
    public final UUID uuid;

    public DrmSchemeData(Parcel parcel) {
        // Most significant bits are read first, matching writeToParcel; swapping the two reads
        // would yield a different UUID.
        this.uuid = new UUID(parcel.readLong(), parcel.readLong());
        this.mimeType = parcel.readString();
        byte[] createByteArray = parcel.createByteArray();
        this.data = createByteArray;
        // Any nonzero byte reads as true; writeToParcel writes only 1 or 0.
        this.requiresSecureDecryption = parcel.readByte() != 0;
    }

    @Override
    public final boolean equals(Object obj) {
        if (!(obj instanceof DrmSchemeData)) {
            return false;
        }
        if (obj == this) {
            return true;
        }
        DrmSchemeData schemeData = (DrmSchemeData) obj;
        // The secure-decryption flag is left out, so two entries differing only in that flag are
        // equal, which keeps this consistent with hashCode.
        return Objects.equals(this.mimeType, schemeData.mimeType) && ReaderDefaults.areEqual(this.uuid, schemeData.uuid) && Arrays.equals(this.data, schemeData.data);
    }

    @Override
    public final int hashCode() {
        int hash = this.cachedHash;
        if (hash == 0) {
            int hashCode = this.uuid.hashCode() * 31;
            hash = Arrays.hashCode(this.data) + (hashCode + Objects.hashCode(this.mimeType)) * 31;
            this.cachedHash = hash;
        }
        return hash;
    }

    @Override // android.os.Parcelable
    public final void writeToParcel(Parcel parcel, int flags) {
        parcel.writeLong(this.uuid.getMostSignificantBits());
        parcel.writeLong(this.uuid.getLeastSignificantBits());
        parcel.writeString(this.mimeType);
        parcel.writeByteArray(this.data);
        parcel.writeByte(this.requiresSecureDecryption ? (byte) 1 : (byte) 0);
    }

    public DrmSchemeData(UUID uuid, String str, byte[] bArr) {
        // getClass() on a null uuid or data throws NullPointerException here; mimeType alone may
        // be null.
        uuid.getClass();
        this.uuid = uuid;
        this.mimeType = str;
        bArr.getClass();
        this.data = bArr;
        this.requiresSecureDecryption = false;
    }

    @Override // android.os.Parcelable
    public final int describeContents() {
        return 0;
    }
}
