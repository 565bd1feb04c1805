/*
 * Immutable color description made of three int channels and an optional palette. It is compared
 * by value, palette bytes included, and its hash is computed lazily and cached.
 */
package app.core;

import util.StringBuilders;

import java.util.Arrays;

public final class ColorInfo {
    /**
     * 0 means the hash is not yet computed, so a hash that really is 0 gets recomputed on every
     * call.
     */
    public int cachedHashCode;
    public final int red;
    public final int green;
    public final int blue;
    public final byte[] rawPalette;

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || ColorInfo.class != obj.getClass()) {
            return false;
        }
        ColorInfo other = (ColorInfo) obj;
        // Palettes are compared by content, and two null palettes count as equal.
        return this.red == other.red && this.green == other.green && this.blue == other.blue && Arrays.equals(this.rawPalette, other.rawPalette);
    }

    @Override
    public final String toString() {
        int i = this.red;
        int i2 = this.green;
        int i3 = this.blue;
        // Only whether a palette is present is printed, not its bytes.
        boolean z = this.rawPalette != null;
        return StringBuilders.start("ColorInfo(", i, ", ", i2, ", ").append(i3).append(", ").append(z).append(")").toString();
    }

    public ColorInfo(int red2, int green2, int blue2, byte[] rawPalette2) {
        this.red = red2;
        this.green = green2;
        this.blue = blue2;
        this.rawPalette = rawPalette2;
    }

    @Override
    public final int hashCode() {
        int result = this.cachedHashCode;
        if (result != 0) {
            return result;
        }
        // With red, green and blue all 0 and a null palette (hash 0), the result is 527*31*31*31 =
        // 15699857.
        int result2 = ((((((this.red + 527) * 31) + this.green) * 31) + this.blue) * 31) + Arrays.hashCode(this.rawPalette);
        this.cachedHashCode = result2;
        return result2;
    }
}
