package app.core;

/**
 * Representation of a semantic version.
 */
public final class Version {
    /** The major version digit. */
    public final int major;
    /** The minor version digit. */
    public final int minor;
    /** The patch digit. */
    public final int patch;

    public Version(int major, int minor, int patch) {
        this.major = major;
        this.minor = minor;
        this.patch = patch;
    }
}
