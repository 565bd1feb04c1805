/*
 * Buffer state built by passing 1 to BaseBuffer, plus a mutable public timestamp.
 */
package app.flow;

import codec.BaseBuffer;

public class CounterState extends BaseBuffer {
    public long timestamp;

    public CounterState() {
        super(1);
    }
}
