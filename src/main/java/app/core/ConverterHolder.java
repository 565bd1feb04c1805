package app.core;

/**
 * The converter a cache hit's follow-up request ends with: it hands the loaded response on
 * unchanged. Stateless, so instance is shared.
 */
public final class ConverterHolder implements AsyncCallable {
    public static final ConverterHolder instance = new ConverterHolder();

    @Override
    public final AdRef call(Object obj) {
        return AdResolver.immediate(obj);
    }
}
