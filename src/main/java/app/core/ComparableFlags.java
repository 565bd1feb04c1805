/*
 * Holds two booleans taken from a format and an int, and orders instances by feeding secondaryFlag
 * and then primaryFlag into a ComparisonResult2 chain.
 */
package app.core;

public final class ComparableFlags implements Comparable {
    public final boolean primaryFlag;
    public final boolean secondaryFlag;

    public ComparableFlags(Format languageSubtag, int i) {
        // True only when bit 0 of selectionFlags is set: flags 3 give true, flags 2 give false.
        this.primaryFlag = 1 == (languageSubtag.selectionFlags & 1);
        this.secondaryFlag = AudioCapabilitiesHelper.isPassthroughFormat(i, false);
    }

    @Override // java.lang.Comparable
    public final int compareTo(Object obj) {
        ComparableFlags comparableFlags2 = (ComparableFlags) obj;
        return ComparisonResult2.EQUAL.compareBooleans(this.secondaryFlag, comparableFlags2.secondaryFlag).compareBooleans(this.primaryFlag, comparableFlags2.primaryFlag).getResult();
    }
}
