package app.common;

/**
 * The availability checker handed to API clients.
 */
public class Availability extends AvailabilityBase {
}
