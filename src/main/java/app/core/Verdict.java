package app.core;

/**
 * The verdict recorded with an event; UNSPECIFIED when none was set.
 */
public enum Verdict {
    UNSPECIFIED(0);

    public final int value;

    Verdict(int value) {
        this.value = value;
    }

    /** The verdict with this number, or null for an unknown number. */
    public static Verdict forNumber(int value) {
        for (Verdict verdict : values()) {
            if (verdict.value == value) {
                return verdict;
            }
        }
        return null;
    }
}
