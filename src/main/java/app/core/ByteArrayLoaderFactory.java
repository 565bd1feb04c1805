package app.core;

/**
 * Makes data sources that read a fixed array of bytes.
 */
public final class ByteArrayLoaderFactory implements LoaderFactory {
    public final int kind;
    public final byte[] data;

    public ByteArrayLoaderFactory(int kind, byte[] data) {
        this.kind = kind;
        this.data = data;
    }

    @Override
    public final DataSource createLoader() {
        return new ByteArrayDataSource2(this.data);
    }
}
