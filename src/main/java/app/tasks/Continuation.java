package app.tasks;

/**
 * Turns the result of one task into the next task.
 */
public interface Continuation {
    ResultTask then(Object result) throws Exception;
}
