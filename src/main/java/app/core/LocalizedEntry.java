/*
 * Keeps three strings under the fixed tag "----" and writes them to a parcel as language,
 * description, then text; whatever reads them back must take them in that order.
 */
package app.core;

import android.os.Parcel;

/**
 * An internal ("----") frame: a domain-like language tag, a description and its text.
 */
public final class LocalizedEntry extends NamedItem {
    public final String language;
    public final String description;
    public final String text;

    public LocalizedEntry(String language, String description, String text) {
        super("----");
        this.language = language;
        this.description = description;
        this.text = text;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        // Only the three strings are written; the "----" passed to the superclass is not.
        dest.writeString(language);
        dest.writeString(description);
        dest.writeString(text);
    }
}
