/*
 * Holds a byte array in a final public field, with no copying.
 */
package app.core;

public final class ByteArrayBox {

    public final byte[] bytes;

    public ByteArrayBox(byte[] bytes) {
        this.bytes = bytes;
    }
}
