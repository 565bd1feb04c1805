package image.request;

/**
 * Base of the request types: T is the request type itself and TranscodeType the type it loads.
 */
public abstract class RequestBase<T extends RequestBase<T, TranscodeType>, TranscodeType> {
}
