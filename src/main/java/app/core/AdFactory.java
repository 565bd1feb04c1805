package app.core;

/**
 * Builds one AdComponent from the given parameters.
 */
public interface AdFactory {
    AdComponent create(AdListener adParams);
}
