/*
 * A mutable bag of text fields, padding and size integers, and one image with an id. Every field
 * stays null until it is set. The copy constructor copies each field by reference. setImage
 * decides whether an incoming image replaces the stored one and keeps its own clone of the bytes.
 */
package app.core;

public final class SettingsSnapshot {
    public CharSequence badge;
    public CharSequence caption;
    public CharSequence description;
    public CharSequence footer;
    public Integer height;
    public CharSequence hint;
    public byte[] imageBytes;
    public Integer imageId;
    public CharSequence label;
    public CharSequence note;
    public Integer paddingBottom;
    public Integer paddingLeft;
    public Integer paddingRight;
    public Integer paddingTop;
    public Integer paddingStart;
    public Integer paddingEnd;
    public CharSequence subtitle;
    public CharSequence summary;
    public CharSequence tooltip;
    public Integer width;

    /**
     * Copies fields one by one from another snapshot.
     */
    public SettingsSnapshot(SettingsSnapshot settingsBuilder) {
        this.label = settingsBuilder.label;
        this.summary = settingsBuilder.summary;
        this.description = settingsBuilder.description;
        this.subtitle = settingsBuilder.subtitle;
        this.footer = settingsBuilder.footer;
        // The array reference is shared with the source, unlike setImage, which stores a clone.
        this.imageBytes = settingsBuilder.imageBytes;
        this.imageId = settingsBuilder.imageId;
        this.width = settingsBuilder.width;
        this.height = settingsBuilder.height;
        this.paddingLeft = settingsBuilder.paddingLeft;
        this.paddingTop = settingsBuilder.paddingTop;
        this.paddingRight = settingsBuilder.paddingRight;
        this.paddingBottom = settingsBuilder.paddingBottom;
        this.paddingStart = settingsBuilder.paddingStart;
        this.paddingEnd = settingsBuilder.paddingEnd;
        this.hint = settingsBuilder.hint;
        this.caption = settingsBuilder.caption;
        this.tooltip = settingsBuilder.tooltip;
        this.badge = settingsBuilder.badge;
        this.note = settingsBuilder.note;
    }

    /**
     * Leaves every field null, including imageBytes, so the first setImage call always stores its
     * image.
     */
    public SettingsSnapshot() {
    }

    public final void setImage(int i, byte[] bArr) {
        Integer valueOf = Integer.valueOf(i);
        // A new image replaces the old one when none is stored yet, when the new id passes
        // isPreferred at level 3, or when the stored id fails it. A preferred stored image is kept
        // only against a non-preferred newcomer.
        if (this.imageBytes == null || ReaderDefaults.isPreferred(valueOf, 3) || !ReaderDefaults.isPreferred(this.imageId, 3)) {
            // Cloning keeps later changes to the caller's array out of the snapshot. The clone
            // runs only when the image is replaced.
            this.imageBytes = (byte[]) bArr.clone();
            this.imageId = valueOf;
        }
    }
}
