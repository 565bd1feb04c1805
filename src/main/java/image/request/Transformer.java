/*
 * An empty final class exposing only a public no-argument constructor and no fields.
 */
package image.request;

final public class Transformer {


    public Transformer(){
        super();
    }
}
