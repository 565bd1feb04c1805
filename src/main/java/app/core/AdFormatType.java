package app.core;

/**
 * The ad format type a message's repeated enum field holds, with the number it is stored under;
 * AdFormatList reads the field's numbers through fromValue. Only the unspecified type is named
 * by the code.
 */
public enum AdFormatType {
    AD_FORMAT_TYPE_UNSPECIFIED(0);

    public final int value;

    AdFormatType(int value) {
        this.value = value;
    }

    /** The type stored under value, or null when no type has that number. */
    public static AdFormatType fromValue(int value) {
        for (AdFormatType type : values()) {
            if (type.value == value) {
                return type;
            }
        }
        return null;
    }
}
