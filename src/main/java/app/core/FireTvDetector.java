/*
 * Computes once, at class load, whether the manufacturer is "Amazon" and the model "AFTM" or
 * "AFTB"; any other combination gives false.
 */
package app.core;

public final class FireTvDetector {
    public static final boolean IS_FIRE_TV;

    static {
        boolean isAmazon = "Amazon".equals(ReaderDefaults.manufacturer);
        boolean isFireTv = false;
        if (isAmazon) {
            String model = ReaderDefaults.model;
            if ("AFTM".equals(model)) {
                isFireTv = true;
            } else if ("AFTB".equals(model)) {
                isFireTv = true;
            }
        }
        IS_FIRE_TV = isFireTv;
    }
}
