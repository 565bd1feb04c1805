/*
 * Empty base class for the size option types, with non-null parameters by default.
 */
package ads.common;

import javax.annotation.ParametersAreNonnullByDefault;

@ParametersAreNonnullByDefault
public class BaseFlags {
}
