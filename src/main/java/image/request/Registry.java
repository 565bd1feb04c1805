/*
 * An empty final class with only a public no-argument constructor and no state.
 */
package image.request;

final public class Registry {
    public Registry(){
        super();
    }
}
