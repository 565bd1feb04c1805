/*
 * TagSetBase subclass that passes the given set straight to its superclass.
 */
package app.core;

import java.util.Set;

public final class EmptyFlagSet extends TagSetBase {

    public EmptyFlagSet(Set delegate) {
        super(delegate);
    }
}
