package app.jobs;

/**
 * One job handed to a dispatcher; it can be cancelled before it runs.
 */
public interface Request {
    boolean isCancelled();
}
