package app.core;

/** The format shared by a run of queued samples, with the session reference they hold. */
public final class LanguageHolder {
    // Samples without a protected session share this empty reference.
    private static final DefaultValueHolder NO_SESSION = new DefaultValueHolder() {
    };

    public final Format format;
    public final DefaultValueHolder valueHolder;

    public LanguageHolder(Format format) {
        this.format = format;
        this.valueHolder = NO_SESSION;
    }
}
