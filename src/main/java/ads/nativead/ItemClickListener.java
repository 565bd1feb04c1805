package ads.nativead;

/**
 * Holds the MediaView's delegate for the media content, once there is one.
 */
public final class ItemClickListener {
    public Object value;
}
