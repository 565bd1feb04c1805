package app.core;

/** Provider of the locale, which the renderer graphs pass to their factories. */
public interface LocaleModule extends TypedSupplier {
}
