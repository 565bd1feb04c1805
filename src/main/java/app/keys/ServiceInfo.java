/*
 * Immutable holder for four strings, each fixed by the constructor; unlike ServiceKey, it derives
 * no checksum from them.
 */
package app.keys;

public final class ServiceInfo {
    public final String firstPart;
    public final String secondPart;
    public final String thirdPart;
    public final String fourthPart;

    public ServiceInfo(String firstPart, String secondPart, String thirdPart, String fourthPart) {
        this.firstPart = firstPart;
        this.secondPart = secondPart;
        this.thirdPart = thirdPart;
        this.fourthPart = fourthPart;
    }
}
