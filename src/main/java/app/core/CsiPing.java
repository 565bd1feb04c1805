package app.core;

/**
 * Where one CSI report goes.
 */
public final class CsiPing {
    public final String url;

    public CsiPing(String url) {
        this.url = url;
    }
}
