package app.core;

/**
 * A rewarded load still waiting for its result: the converter that turns its failure into error
 * info and the callbacks told of that failure.
 */
public interface PendingAdLoad {
    ErrorUtil.Converter errorConverter();

    DelegatingAdListener callbacks();
}
