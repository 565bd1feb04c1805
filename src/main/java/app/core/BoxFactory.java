package app.core;

/**
 * Creates the {@link BufferWriter} that handles a given box type.
 */
public final class BoxFactory extends BoxCallback {

    public static final BoxFactory INSTANCE = new BoxFactory();

    @Override
    public final BufferWriter createBox(String type) {
        if ("moov".equals(type)) {
            return new MovieBoxHeader();
        } else if ("".equals(type)) {
            return new AlternateBox();
        } else {
            return new BufferSkipper(type);
        }
    }
}
