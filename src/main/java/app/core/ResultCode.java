/*
 * Reduces an ad size parcel to a kind code plus two ints; only the explicit-size kind 1 carries
 * the width and height.
 */
package app.core;


public final class ResultCode {
    public final int kind;
    public final int firstValue;
    public final int secondValue;

    /**
     * Flags are tested in priority order: fluid, defaultSize, then interstitial. A parcel with
     * both fluid and interstitial set therefore yields kind 3, and one with no flags set yields
     * (1, widthPixels, heightPixels).
     */
    public static ResultCode fromFlags(ads.client.AdSizeParcel fg) {
        if (fg.fluid) {
            return new ResultCode(3, 0, 0);
        }
        if (fg.defaultSize) {
            return new ResultCode(2, 0, 0);
        }
        if (fg.interstitial) {
            return new ResultCode(0, 0, 0);
        }
        int widthPixels = fg.widthPixels;
        int heightPixels = fg.heightPixels;
        return new ResultCode(1, widthPixels, heightPixels);
    }

    public ResultCode(int kind, int firstValue, int secondValue) {
        this.kind = kind;
        this.firstValue = firstValue;
        this.secondValue = secondValue;
    }

    public final boolean isTerminal() {
        return kind == 3;
    }
}
