/*
 * Four priority levels declared as IMMEDIATE, HIGH, NORMAL, LOW, so their ordinals run from 0 to
 * 3.
 */
package image.request;

public enum Priority {
    IMMEDIATE,
    HIGH,
    NORMAL,
    LOW;

    Priority() {
    }
}
