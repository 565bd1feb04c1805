/*
 * Hands the given set to TagSetBase and adds the FallbackValue type.
 */
package app.core;

import java.util.Set;

public final class SetWrapper extends TagSetBase implements FallbackValue {
    public SetWrapper(Set set) {
         super(set);
    }
}
