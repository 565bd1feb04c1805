package app.core;

/**
 * The result of a signal task: the data it gathered, as a Bundle or a JSON object.
 */
public final class ResultBundle {
    public final Object data;

    public ResultBundle(Object data) {
        this.data = data;
    }
}
