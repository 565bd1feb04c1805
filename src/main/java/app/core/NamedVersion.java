package app.core;

/**
 * A name paired with the version it was given.
 */
public final class NamedVersion {
    public final String name;
    public final int version;

    public NamedVersion(String name, int version) {
        this.name = name;
        this.version = version;
    }
}
