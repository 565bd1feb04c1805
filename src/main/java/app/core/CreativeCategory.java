package app.core;

/**
 * The kind of creative a measurement session covers, with the name the measurement script
 * knows it by.
 */
public enum CreativeCategory {
    DEFINED_BY_JAVASCRIPT("definedByJavaScript"),
    HTML_DISPLAY("htmlDisplay"),
    NATIVE_DISPLAY("nativeDisplay"),
    VIDEO("video"),
    AUDIO("audio");

    public final String label;

    private CreativeCategory(String label) {
        this.label = label;
    }

    @Override
    public final String toString() {
        return this.label;
    }
}
