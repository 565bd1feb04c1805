package app.core;

import java.nio.charset.Charset;

public final class CodecHolder {
    /**
     * Shared constants; UTF8 is looked up by name once at class load.
     */
    public static final Charset UTF8 = Charset.forName("UTF-8");
    public static final DefaultCodecs pool = new DefaultCodecs();
    public static final AdsHelper defaultOption = AdsHelper.instance;

    /** The script engine once loaded (an EventBridge); steps that use it chain on this future. */
    public AdRef future;

    /** Checks the engine has been started before a step is chained on it. */
    public void prepare() {
        if (this.future == null) {
            throw new IllegalStateException("Script engine not started");
        }
    }
}
