/*
 * Size option type whose constructor ignores its fluid, width and height arguments and keeps no
 * state.
 */
package ads.common;

import javax.annotation.ParametersAreNonnullByDefault;

@ParametersAreNonnullByDefault
public final class SizeOptionsOne extends BaseFlags {
    public SizeOptionsOne(boolean fluid, int width, int height) {
    }
}
