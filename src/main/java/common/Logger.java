package common;

/** Logger handed to the trackers. */
public interface Logger {
}
