/*
 * An immutable pairing of a Format key with a text label.
 */
package app.core;

public final class LabeledKey {
    public final Format key;
    public final String label;

    public LabeledKey(Format key, String label) {
        this.key = key;
        this.label = label;
    }
}
