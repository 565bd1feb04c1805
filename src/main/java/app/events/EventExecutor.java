package app.events;

/**
 * The analytics service client under the name the measurement proxy casts its host's target to.
 */
public class EventExecutor extends ServiceClient {
}
