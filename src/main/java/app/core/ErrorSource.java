package app.core;

import java.util.Set;

/** The listener set a screen's load errors go to; TagSetBase does the work. */
public final class ErrorSource extends TagSetBase {
    public ErrorSource(Set set) {
        super(set);
    }
}
