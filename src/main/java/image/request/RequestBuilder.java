/*
 * A final RequestBase subclass that binds the self type to itself and adds no members.
 */
package image.request;

final public class RequestBuilder<TranscodeType> extends RequestBase<RequestBuilder<TranscodeType>, TranscodeType> {

}
