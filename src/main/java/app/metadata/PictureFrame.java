/*
 * Holds an embedded picture as an ExoPlayer metadata entry: picture type, MIME type, description,
 * width, height, colour depth, colour count and raw bytes. read() parses length-prefixed fields
 * from a ParsableByteArray. The Parcel constructor restores what writeToParcel writes, in the same
 * field order. populateMediaMetadata offers the bytes and type to a MediaMetadata.Builder as
 * artwork, and no wrapped format or bytes are exposed. equals and hashCode cover every field,
 * comparing the picture by content.
 */
package app.metadata;

import util.StringBuilders;

import com.google.android.exoplayer2.Format;
import com.google.android.exoplayer2.MediaMetadata;
import com.google.android.exoplayer2.metadata.Metadata;
import com.google.android.exoplayer2.util.ParsableByteArray;
import com.google.android.exoplayer2.util.Util;
import com.google.common.base.Charsets;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.ByteArrayOutputStream;
import java.util.Arrays;
import java.util.Objects;

public final class PictureFrame implements Metadata.Entry {
    /**
     * Lets the Android Parcelable framework rebuild frames through the Parcel constructor and
     * allocate PictureFrame arrays.
     */
    public static final Parcelable.Creator<PictureFrame> CREATOR = new Parcelable.Creator() {
        @Override
        public final Object createFromParcel(Parcel parcel) {
            return new PictureFrame(parcel);
        }

        @Override
        public final Object[] newArray(int size) {
            return new PictureFrame[size];
        }
    };
    public final int colorCount;
    public final String description;
    public final int depth;
    public final int height;
    public final String mimeType;
    public final int pictureType;
    public final byte[] pictureData;
    public final int width;

    public PictureFrame(int pictureType, String mimeType, String description, int width, int height, int depth, int colorCount, byte[] pictureData) {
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
     * The layout is the type, then a length and ASCII MIME bytes, then a length and description
     * bytes decoded with the reader's default charset. Four ints follow for width, height, depth
     * and colour count, then a length and the picture. ParsableByteArray reads each int
     * big-endian.
     */
    public static PictureFrame read(ParsableByteArray parcelReader) {
        int pictureType = parcelReader.readInt();
        String mimeType = parcelReader.readString(parcelReader.readInt(), Charsets.US_ASCII);
        String description = parcelReader.readString(parcelReader.readInt());
        int width = parcelReader.readInt();
        int height = parcelReader.readInt();
        int depth = parcelReader.readInt();
        int colorCount = parcelReader.readInt();
        int pictureDataLength = parcelReader.readInt();
        byte[] pictureData = readPictureData(parcelReader, pictureDataLength);
        return new PictureFrame(pictureType, mimeType, description, width, height, depth, colorCount, pictureData);
    }

    // Reads the picture bytes in chunks so that memory grows only with the data actually present.
    private static byte[] readPictureData(ParsableByteArray parcelReader, int length) {
        // A negative length fails before any buffer is created. A length of zero returns an empty
        // array without reading.
        if (length < 0) {
            throw new IllegalArgumentException("Invalid picture data length: " + length);
        }
        // For example, a length of 10000 is copied as 8192 and then 1808 bytes through one reused
        // buffer, and each readBytes call advances the reader.
        byte[] chunk = new byte[Math.min(length, 8192)];
        ByteArrayOutputStream out = new ByteArrayOutputStream(chunk.length);
        int remaining = length;
        while (remaining > 0) {
            int count = Math.min(remaining, chunk.length);
            parcelReader.readBytes(chunk, 0, count);
            out.write(chunk, 0, count);
            remaining -= count;
        }
        return out.toByteArray();
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Requires the exact class, which keeps equals symmetric. mimeType and description are
        // compared with equals, so both are expected to be non-null.
        if (obj == null || PictureFrame.class != obj.getClass()) {
            return false;
        }
        PictureFrame pictureFrame = (PictureFrame) obj;
        if (this.pictureType != pictureFrame.pictureType || !this.mimeType.equals(pictureFrame.mimeType) || !this.description.equals(pictureFrame.description) || this.width != pictureFrame.width || this.height != pictureFrame.height || this.depth != pictureFrame.depth || this.colorCount != pictureFrame.colorCount || !Arrays.equals(this.pictureData, pictureFrame.pictureData)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // 527 is 17 times 31, and each field is folded in with multiplier 31. It covers the same
        // fields equals checks, which keeps the equals and hashCode contract.
        int mimeTypeHash = ((this.pictureType + 527) * 31 + Objects.hashCode(this.mimeType)) * 31;
        return (((((((((mimeTypeHash + Objects.hashCode(this.description)) * 31 + this.width) * 31) + this.height) * 31) + this.depth) * 31) + this.colorCount) * 31) + Arrays.hashCode(this.pictureData);
    }

    @Override
    public final Format getWrappedMetadataFormat() {
        // Returning null from both wrapped-metadata methods means this entry carries no nested
        // format or bytes to decode.
        return null;
    }

    @Override
    public final byte[] getWrappedMetadataBytes() {
        return null;
    }

    @Override
    public final void populateMediaMetadata(MediaMetadata.Builder builder) {
        // The picture type goes along with the bytes, so the builder can weigh the type before
        // taking them as artwork.
        builder.maybeSetArtworkData(this.pictureData, this.pictureType);
    }

    @Override
    public final String toString() {
        // Leaves out the dimensions and picture bytes, so the text stays short even for large
        // images.
        return StringBuilders.newBuilder("Picture: mimeType=").append(this.mimeType).append(", description=").append(this.description).toString();
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        parcel.writeInt(this.pictureType);
        parcel.writeString(this.mimeType);
        parcel.writeString(this.description);
        parcel.writeInt(this.width);
        parcel.writeInt(this.height);
        parcel.writeInt(this.depth);
        parcel.writeInt(this.colorCount);
        parcel.writeByteArray(this.pictureData);
    }

    /**
     * Reads in exactly the order writeToParcel writes. Reordering only one side shifts every later
     * field.
     */
    public PictureFrame(Parcel parcel) {
        this.pictureType = parcel.readInt();
        String readString = parcel.readString();
        int sdkInt = Util.SDK_INT;
        this.mimeType = readString;
        this.description = parcel.readString();
        this.width = parcel.readInt();
        this.height = parcel.readInt();
        this.depth = parcel.readInt();
        this.colorCount = parcel.readInt();
        this.pictureData = parcel.createByteArray();
    }
}
