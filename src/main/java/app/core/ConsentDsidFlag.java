package app.core;

public final class ConsentDsidFlag extends FlagBase {
    /**
     * Wraps the given Boolean under this fixed flag key.
     */
    public ConsentDsidFlag(Boolean bool) {
        super(1, bool, "gads:consent:gmscore:dsid:enabled");
    }
}
