package app.core;

/** One named signal value put into the collected JSON. */
public class SignalValue {
    public final Object value;

    public SignalValue(Object value) {
        this.value = value;
    }

    @Override
    public String toString() {
        return String.valueOf(this.value);
    }
}
