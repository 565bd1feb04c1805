/*
 * Declares two abstract string readers that subclasses supply.
 */
package app.core;

public abstract class TextSource {
    public abstract String readPrimary();
    public abstract String readSecondary();
}
