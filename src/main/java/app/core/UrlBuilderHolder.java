package app.core;

/** The build-URL signals source of the signal map; its provider builds a new one on every call. */
public final class UrlBuilderHolder {
    public static final ValueProvider2 provider = new ValueProvider2() {
        @Override
        public Object get() {
            return new UrlBuilderHolder();
        }
    };
}
