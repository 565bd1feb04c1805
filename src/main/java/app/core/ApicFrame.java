/*
 * Holds one embedded picture with its type, MIME type, description, width, height, colour depth,
 * colour count and raw bytes. Instances come from read(), which parses length-prefixed big-endian
 * fields from a SampleInput, or from the Parcel constructor, which restores what writeToParcel
 * writes. equals and hashCode cover every field, and both compare the picture bytes by content.
 * writeToParcel2 passes only the type and the bytes on to a SettingsSnapshot.
 */
package app.core;


import strings.AudioKeys;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.ByteArrayOutputStream;
import java.util.Arrays;
import java.util.Objects;

public final class ApicFrame implements Entry {
    public final static Parcelable.Creator<ApicFrame> CREATOR = new ItemCreator();
    public final String mimeType;
    public final String description;
    public final int depth;
    public final int colorCount;
    public final int height;
    public final byte[] pictureData;
    public final int pictureType;
    public final int width;

    /**
     * Reads the fields in exactly the order writeToParcel writes them. Changing either order
     * without the other shifts every later field.
     */
    public ApicFrame(Parcel parcel) {
        pictureType = parcel.readInt();
        String readString = parcel.readString();
        int sdkInt = ReaderDefaults.SDK_INT;
        mimeType = readString;
        description = parcel.readString();
        width = parcel.readInt();
        height = parcel.readInt();
        depth = parcel.readInt();
        colorCount = parcel.readInt();
        pictureData = parcel.createByteArray();
    }

    public ApicFrame(int pictureType, String mimeType, String description, int width, int height, int depth, int colorCount, byte[] pictureData) {
        this.pictureType = pictureType;
        this.mimeType = mimeType;
        this.description = description;
        this.width = width;
        this.height = height;
        this.depth = depth;
        this.colorCount = colorCount;
        this.pictureData = pictureData;
    }

    /**
     * The layout is the picture type, then a length and that many ASCII bytes for the MIME type,
     * then a length and UTF-8 bytes for the description. Four ints follow for width, height, depth
     * and colour count, then a length and the picture bytes. Every int is big-endian.
     */
    public static ApicFrame read(SampleInput reader) {
        int pictureType = reader.readBigEndianInt();
        String mimeType = reader.readString(reader.readBigEndianInt(), Charsets.US_ASCII);
        String description = reader.readString(reader.readBigEndianInt(), Charsets.UTF_8);
        int width = reader.readBigEndianInt();
        int height = reader.readBigEndianInt();
        int depth = reader.readBigEndianInt();
        int colorCount = reader.readBigEndianInt();
        int pictureDataLength = reader.readBigEndianInt();
        byte[] pictureData = readPictureData(reader, pictureDataLength);
        return new ApicFrame(pictureType, mimeType, description, width, height, depth, colorCount, pictureData);
    }

    // Reads the picture bytes in chunks so that memory grows only with the data actually present.
    private static byte[] readPictureData(SampleInput reader, int length) {
        // A negative length cannot size a buffer, so it is rejected before anything is allocated.
        // A length of zero skips the loop and returns an empty array.
        if (length < 0) {
            throw new IllegalArgumentException("Invalid picture data length: " + length);
        }
        // For example, a length of 20000 is copied through this one buffer in passes of 8192, 8192
        // and 3616 bytes.
        byte[] chunk = new byte[Math.min(length, 8192)];
        ByteArrayOutputStream out = new ByteArrayOutputStream(chunk.length);
        int remaining = length;
        while (remaining > 0) {
            int count = Math.min(remaining, chunk.length);
            reader.readBytes(chunk, 0, count);
            out.write(chunk, 0, count);
            remaining -= count;
        }
        return out.toByteArray();
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // The exact-class test keeps equals symmetric. mimeType and description are compared with
        // equals, so both are expected to be non-null here.
        if (obj != null && ApicFrame.class == obj.getClass()) {
            ApicFrame other = (ApicFrame) obj;
            if (pictureType != other.pictureType || !mimeType.equals(other.mimeType) || !description.equals(other.description) || width != other.width || height != other.height || depth != other.depth || colorCount != other.colorCount || !Arrays.equals(pictureData, other.pictureData)) {
                return false;
            }
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Starts from 527 (17 times 31) plus pictureType and folds in each field with a multiplier
        // of 31. It covers the same fields equals checks, so equal frames hash equally.
        int mimeTypeHash = ((pictureType + 527) * 31 + Objects.hashCode(mimeType)) * 31;
        return (((((((((mimeTypeHash + Objects.hashCode(description)) * 31 + width) * 31) + height) * 31) + depth) * 31) + colorCount) * 31) + Arrays.hashCode(pictureData);
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel2(SettingsSnapshot timer) {
        byte[] data = pictureData;
        // Only the picture type and the bytes are forwarded; dimensions, MIME type and description
        // are not.
        timer.setImage(pictureType, data);
    }

    @Override
    public final String toString() {
        // Leaves out the dimensions and picture bytes, so the string stays short whatever the
        // image size.
        return AudioKeys.concat("Picture: mimeType=", mimeType, ", description=", description);
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        parcel.writeInt(pictureType);
        parcel.writeString(mimeType);
        parcel.writeString(description);
        parcel.writeInt(width);
        parcel.writeInt(height);
        parcel.writeInt(depth);
        parcel.writeInt(colorCount);
        parcel.writeByteArray(pictureData);
    }
}
