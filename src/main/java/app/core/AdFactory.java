package app.core;

/**
 * Builds one AdComponent from the given parameters.
 */
public interface AdFactory {
    AdComponent create(AdParams adParams);
}
