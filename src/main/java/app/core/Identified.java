/*
 * Abstract base requiring subclasses to supply an integer id and a name.
 */
package app.core;

public abstract class Identified {

    public abstract int getId();

    public abstract String getName();

}
