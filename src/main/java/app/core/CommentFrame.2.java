package app.core;

import android.os.Parcel;
import android.os.Parcelable;

public final class CommentFrame extends MetadataFrame {
    public static final Parcelable.Creator<CommentFrame> CREATOR = new ParcelableCreator2();
    public final String description;

    public final String language;

    public final String text;

    /**
     * Reads language, description and text in the same order writeToParcel writes them.
     */
    public CommentFrame(Parcel in) {
        super("COMM");
        this.language = in.readString();
        this.description = in.readString();
        this.text = in.readString();
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Compares exact classes, and equality covers all three fields.
        if (obj == null || CommentFrame.class != obj.getClass()) {
            return false;
        }
        CommentFrame commentFrame = (CommentFrame) obj;
        return Util.equal(this.description, commentFrame.description) && Util.equal(this.language, commentFrame.language) && Util.equal(this.text, commentFrame.text);
    }

    @Override
    public final int hashCode() {
        String language = this.language;
        int textHash = 0;
        // Uses the 17/31 hash scheme (527 = 17 * 31), adding language, then description, then
        // text. A null field adds 0.
        int hashCode = (527 + (language != null ? language.hashCode() : 0)) * 31;
        String description = this.description;
        int hashCode2 = (hashCode + (description != null ? description.hashCode() : 0)) * 31;
        String text = this.text;
        if (text != null) {
            textHash = text.hashCode();
        }
        return hashCode2 + textHash;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        // Same order as read by the Parcel constructor
        parcel.writeString(this.language);
        parcel.writeString(this.description);
        parcel.writeString(this.text);
    }

    /**
     * Frames built here always get the language "und".
     */
    public CommentFrame(String description, String text) {
        super("COMM");
        this.language = "und";
        this.description = description;
        this.text = text;
    }
}
