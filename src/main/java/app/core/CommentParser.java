package app.core;

import android.os.Parcel;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

/**
 * Reads Vorbis comment headers (as in Ogg Vorbis and FLAC VORBIS_COMMENT blocks) and turns their
 * "KEY=value" comments into metadata entries.
 */
public final class CommentParser {
    private CommentParser() {
    }

    /** A comment header: the vendor string, the comments and the header's length in bytes. */
    public static final class CommentHeader {
        public final String vendor;
        public final String[] comments;
        public final int length;

        public CommentHeader(String vendor, String[] comments, int length) {
            this.vendor = vendor;
            this.comments = comments;
            this.length = length;
        }
    }

    /** One Vorbis comment: the part before the first '=' and the part after it. */
    public static final class Comment implements Entry {
        public final String key;
        public final String value;

        public Comment(String key, String value) {
            this.key = key;
            this.value = value;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.key);
            dest.writeString(this.value);
        }

        @Override
        public String toString() {
            return "VC: " + this.key + "=" + this.value;
        }
    }

    /** The comments as entries; null when none is of the form KEY=value. */
    public static EntryList parseComments(List<String> comments) {
        List<Entry> entries = new ArrayList<>();
        for (String comment : comments) {
            int split = comment.indexOf('=');
            if (split == -1) {
                LogUtil.w("CommentParser", "Failed to parse Vorbis comment: " + comment);
            } else {
                entries.add(new Comment(comment.substring(0, split), comment.substring(split + 1)));
            }
        }
        return entries.isEmpty() ? null : new EntryList(entries);
    }

    /**
     * Reads a comment header from data's position: the 7-byte packet header when hasMetadataHeader
     * is set, the vendor string, the comment list and, when hasFramingBit is set, the framing bit.
     */
    public static CommentHeader readCommentHeader(SampleInput data, boolean hasMetadataHeader, boolean hasFramingBit) throws ParseError {
        if (hasMetadataHeader) {
            HeaderChecks.matchesHeader(3, data, false);
        }
        int length = hasMetadataHeader ? 7 : 0;
        int vendorLength = (int) data.readLittleEndianUnsignedInt();
        String vendor = data.readString(vendorLength, StandardCharsets.UTF_8);
        length += 4 + vendorLength;
        String[] comments = new String[(int) data.readLittleEndianUnsignedInt()];
        length += 4;
        for (int i = 0; i < comments.length; i++) {
            int commentLength = (int) data.readLittleEndianUnsignedInt();
            comments[i] = data.readString(commentLength, StandardCharsets.UTF_8);
            length += 4 + commentLength;
        }
        if (hasFramingBit && (data.readUnsignedByte() & 1) == 0) {
            throw ParseError.create("framing bit expected to be set", null);
        }
        length += hasFramingBit ? 1 : 0;
        return new CommentHeader(vendor, comments, length);
    }
}
