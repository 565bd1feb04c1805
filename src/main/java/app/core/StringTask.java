package app.core;

/**
 * The result of a signal task: its kind and the value it produced (a string or a JSON object).
 */
public final class StringTask {
    public final int kind;
    public final Object value;

    public StringTask(int kind, Object value) {
        this.kind = kind;
        this.value = value;
    }
}
