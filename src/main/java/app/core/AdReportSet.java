package app.core;

import java.util.Set;

/** A listener set of its own type; TagSetBase does the work. */
public final class AdReportSet extends TagSetBase {
    public AdReportSet(Set set) {
        super(set);
    }
}
