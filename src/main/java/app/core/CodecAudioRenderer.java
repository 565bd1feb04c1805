package app.core;

/**
 * The audio renderer as its audio sink sees it: the dispatcher its audio events go through.
 */
public final class CodecAudioRenderer {
    public final ListenerDispatcher2 eventDispatcher;

    public CodecAudioRenderer(ListenerDispatcher2 eventDispatcher) {
        this.eventDispatcher = eventDispatcher;
    }
}
