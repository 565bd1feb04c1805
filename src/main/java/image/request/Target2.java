/*
 * An empty final class exposing only a public no-argument constructor and no state.
 */
package image.request;

final public class Target2 {
    public Target2(){
        super();
    }
}
