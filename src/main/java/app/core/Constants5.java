/*
 * A final class with an empty body, with no fields or methods.
 */
package app.core;

public final class Constants5 {
}
