package app.core;

/**
 * Gives the language the ads are requested in.
 */
public interface LanguageProvider {
    String getLanguage();
}
