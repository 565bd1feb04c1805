/*
 * Maps codecValue to another integer through a fixed table; for example 29 gives 12 and 22 gives
 * 1073741824.
 */
package app.core;

public final class CodecMapper {
    public int codecValue;

    public CodecMapper() {
    }

    public final int mapCodecToValue() {
        int i = this.codecValue;
        if (i != 2) {
            if (i != 5) {
                if (i == 29) {
                    return 12;
                }
                if (i != 42) {
                    if (i != 22) {
                        // Any value not in the table, including the 0 left by the no-argument
                        // constructor, gives 0.
                        return i != 23 ? 0 : 15;
                    }
                    return 1073741824;
                }
                return 16;
            }
            return 11;
        }
        return 10;
    }

    public CodecMapper(int i) {
        this.codecValue = i;
    }
}
