package display;

/**
 * The SDK's display information service, one for the process.
 */
public final class DisplayInfo {
    public static final DisplayInfo INSTANCE = new DisplayInfo();

    private DisplayInfo() {
    }
}
