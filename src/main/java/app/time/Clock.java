package app.time;

/** The time source (now, monotonic time), under the name some callers import. */
public interface Clock extends app.core.Clock {
}
