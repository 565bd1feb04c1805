package app.core;

import java.util.Set;

/**
 * The extras listeners of an ad component, each with the executor its events run on.
 */
public final class ExtrasLoader extends TagSetBase {
    public ExtrasLoader(Set set) {
        super(set);
    }
}
