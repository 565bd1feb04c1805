package app.core;

/**
 * Hands back the click URL once the pending result is there; the result itself is not used.
 */
public final class UrlResultMapper implements Transformer2 {
    public final String url;

    public UrlResultMapper(String url) {
        this.url = url;
    }

    @Override
    public final Object apply(Object result) {
        return this.url;
    }
}
