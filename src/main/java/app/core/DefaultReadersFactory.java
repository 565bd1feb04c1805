/*
 * Shared singleton provider; each getItems call returns a new two-element array holding an ADTS
 * reader, then an MP3 reader.
 */
package app.core;

public final class DefaultReadersFactory implements ItemProvider {
    public static final DefaultReadersFactory INSTANCE =
            new DefaultReadersFactory();

    @Override
    public final StreamReader[] getItems() {
        int define = ForkedExoPlayerAdapter.DEFAULT_FLAGS;
        return new StreamReader[]{new AdtsStreamReader(), new Mp3StreamReader()};
    }
}
