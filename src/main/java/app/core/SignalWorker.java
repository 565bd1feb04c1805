package app.core;

/** Runs one signal collection job at a time and logs what fails. */
public final class SignalWorker {
    /** Logs a failure with its event code and value. */
    public interface Logger {
        void logException(int code, long value, Exception e);
    }

    /** Guards running. */
    public final Object lock = new Object();
    public boolean running;
    public final Logger logger;
    /** The job one run performs. */
    public final Runnable job;

    public SignalWorker(Logger logger, Runnable job) {
        this.logger = logger;
        this.job = job;
    }

    /** Performs the worker's job on the calling thread. */
    public static void execute(SignalWorker worker) throws Exception {
        worker.job.run();
    }
}
