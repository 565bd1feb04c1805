/*
 * A mutable name and value pair whose fields both start out null.
 */
package app.core;

public final class ConfigData {
    public String name;
    public String value;
}
