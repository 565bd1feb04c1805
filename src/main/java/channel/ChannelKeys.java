package channel;

/** Keys under which the outcome trackers are kept. */
public final class ChannelKeys {
    public static final String FIRST_KEY = "first";
    public static final String SECOND_KEY = "second";

    private ChannelKeys() {
    }
}
