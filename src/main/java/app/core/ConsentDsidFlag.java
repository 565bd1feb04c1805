/*
 * Boolean flag with key gads:consent:gmscore:dsid:enabled and kind 1, holding the Boolean the
 * caller passes.
 */
package app.core;

public final class ConsentDsidFlag extends FlagKey {
    public ConsentDsidFlag(Boolean bool) {
        super(1, "gads:consent:gmscore:dsid:enabled", bool);
    }
}
