/*
 * Declares a time source with a current time, an enabled check and an offset adder.
 */
package app.core;

public interface ClockSource2 {
	long getTime();

	boolean isEnabled();

	long addOffset(long offset);
}
