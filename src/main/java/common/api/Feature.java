package common.api;

/**
 * A named, versioned capability of a Google Play services API; clients list the features they
 * need when they connect.
 */
public final class Feature {
    public final String name;
    public final long version;

    public Feature(String name, long version) {
        this.name = name;
        this.version = version;
    }

    @Override
    public final String toString() {
        return "Feature{name=" + this.name + ", version=" + this.version + "}";
    }
}
