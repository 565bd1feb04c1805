/*
 * A final TypeHolder subclass that only forwards its KeyBytes key to the superclass.
 */
package app.core;

public final class ResultWrapper extends TypeHolder {

    public ResultWrapper(KeyBytes key) {
        super(key);
    }
}
