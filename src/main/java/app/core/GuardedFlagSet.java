/*
 * Tag set that adds one locked flag, declared to be guarded by this object's monitor.
 */
package app.core;

import java.util.Set;

import javax.annotation.concurrent.GuardedBy;

public final class GuardedFlagSet extends TagSetBase {

    @GuardedBy("this")
    public boolean locked;

    public GuardedFlagSet(Set set) {
        super(set);
    }
}
