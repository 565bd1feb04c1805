package app.core;

/**
 * When a measurement session counts the impression, with the name the measurement script knows
 * it by.
 */
public enum ImpressionKind {
    DEFINED_BY_JAVASCRIPT("definedByJavaScript"),
    UNSPECIFIED("unspecified"),
    LOADED("loaded"),
    BEGIN_TO_RENDER("beginToRender"),
    ONE_PIXEL("onePixel"),
    VIEWABLE("viewable"),
    AUDIBLE("audible"),
    OTHER("other");

    public final String label;

    private ImpressionKind(String label) {
        this.label = label;
    }

    @Override
    public final String toString() {
        return this.label;
    }
}
