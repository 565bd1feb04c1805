/*
 * A final class with no declared members, leaving only the implicit default constructor.
 */
package image.request;

final public class Requests {
}
