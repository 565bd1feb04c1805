/*
 * Represents a "COMM" metadata frame that holds a language, a description and a text. It can be
 * parcelled through CREATOR and writeToParcel. The parcel constructor reads the three strings in
 * the same order writeToParcel writes them, so the two orders must stay in step. equals and
 * hashCode cover all three fields and accept nulls, while toString leaves the text out.
 */
package app.core;

import android.os.Parcel;
import android.os.Parcelable;

final public class CommentFrame extends NamedItem {
  public static final Parcelable.Creator<CommentFrame> CREATOR =
      new ParcelCreator3();

  public final String language;
  public final String description;
  public final String text;

  public CommentFrame(String language, String description, String text) {
    super("COMM");
    this.language = language;
    this.description = description;
    this.text = text;
  }

  public CommentFrame(String description, String text) {
    super("COMM");
    // The two-argument constructor always sets the language to "und".
    this.language = "und";
    this.description = description;
    this.text = text;
  }

  public CommentFrame(Parcel in) {
    super("COMM");
    language = in.readString();
    int sdkInt = ReaderDefaults.SDK_INT;
    description = in.readString();
    text = in.readString();
  }

  @Override
  public final boolean equals(Object obj) {
    if (this == obj) {
      return true;
    }
    if (obj == null) {
      return false;
    }
    if (getClass() != obj.getClass()) {
      return false;
    }
    CommentFrame other = (CommentFrame) obj;
    // Each of the three fields is compared with ReaderDefaults.areEqual, which is what lets null
    // fields take part in the comparison.
    return ReaderDefaults.areEqual(description, other.description)
        && ReaderDefaults.areEqual(language, other.language)
        && ReaderDefaults.areEqual(text, other.text);
  }

  @Override
  public final int hashCode() {
    // A null field adds 0, so if all three fields are null the result is 17*31*31*31 = 506447.
    int result = 17;
    result = 31 * result + (language != null ? language.hashCode() : 0);
    result = 31 * result + (description != null ? description.hashCode() : 0);
    result = 31 * result + (text != null ? text.hashCode() : 0);
    return result;
  }

  @Override
  public final String toString() {
    return name + ": language=" + language + ", description=" + description;
  }

  @Override
  public final void writeToParcel(Parcel dest, int flags) {
    dest.writeString(language);
    dest.writeString(description);
    dest.writeString(text);
  }
}
