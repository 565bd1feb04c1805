package app.core;

import java.util.function.Supplier;

/**
 * Switch built into the SDK: off, so a banner load sets up no video renderer.
 */
public final class VideoFlags {
    public static final Supplier<Boolean> VIDEO_FLAG = () -> false;
}
