/*
 * Immutable holder for four strings plus a checksum derived from them when the object is built.
 */
package app.keys;

import strings.AudioKeys;

public final class ServiceKey {
    public final String firstPart;
    public final String secondPart;
    public final String thirdPart;
    public final String fourthPart;
    public final String checksum;

    public ServiceKey(String firstPart, String secondPart, String thirdPart, String fourthPart) {
        this.firstPart = firstPart;
        this.secondPart = secondPart;
        this.thirdPart = thirdPart;
        this.fourthPart = fourthPart;
        // Computed once here from all four parts in order; because the fields are final, the
        // checksum always matches the parts.
        this.checksum = AudioKeys.computeChecksum(firstPart, secondPart, thirdPart, fourthPart);
    }
}
