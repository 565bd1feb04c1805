/*
 * An empty interface that declares no methods and serves only as a type.
 */
package app.core;

import javax.annotation.ParametersAreNonnullByDefault;

@ParametersAreNonnullByDefault
public interface WindowVisibilityListener {

}
