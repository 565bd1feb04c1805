/*
 * Passes a Set to TagSetBase and adds three interface types, declaring nothing of its own.
 */
package app.core;

import java.util.Set;

public final class TagSet extends TagSetBase implements ListenerSetBase, PackageValues, ContinueValues {
    public TagSet(Set s) {
        super(s);
    }
}
