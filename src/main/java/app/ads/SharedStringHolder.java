/*
 * Mutable holder of one string, with a static instance field that is left unset here.
 */
package app.ads;

public final class SharedStringHolder {
    public String value;
    public static SharedStringHolder instance;
}
