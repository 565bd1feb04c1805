package app.core;

/**
 * A failure inside a track renderer: the kind of failure (1 for a renderer error), the renderer's
 * index and name, its flags, the format it was handling, how far it supports that format, and
 * whether playback can recover from it.
 */
public final class RendererException extends Exception {
    public final int type;
    public final int rendererIndex;
    public final String rendererName;
    public final int flags;
    public final Format format;
    public final int formatSupport;
    public final boolean isRecoverable;

    public RendererException(int type, Exception cause, int rendererIndex, String rendererName, int flags,
            Format format, int formatSupport, boolean isRecoverable) {
        super(rendererName + " error, index=" + rendererIndex + ", format=" + format
                + ", format_supported=" + formatSupport, cause);
        this.type = type;
        this.rendererIndex = rendererIndex;
        this.rendererName = rendererName;
        this.flags = flags;
        this.format = format;
        this.formatSupport = formatSupport;
        this.isRecoverable = isRecoverable;
    }
}
