/*
 * Holds a float along with its value rounded to thousandths, so 0.25F gives 250 and 0.0004F gives
 * 0. equals and hashCode use only the float. The hash mixes in the fixed bits of 1.0F.
 */
package app.core;

public final class ScaledFloat {
    public static final ScaledFloat UNIT = new ScaledFloat(1.0F);
    public final float value;
    public final int thousandths;

    public ScaledFloat(float value) {
        this.value = value;
        this.thousandths = Math.round(value * 1000);
    }

    public boolean equals(Object obj) {
        return this == obj || (obj instanceof ScaledFloat) && this.value == ((ScaledFloat) obj).value;
    }

    public int hashCode() {
        return (Float.floatToRawIntBits(this.value) + 527) * 31 + Float.floatToRawIntBits(1.0F);
    }
}
