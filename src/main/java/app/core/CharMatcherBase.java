package app.core;

/** Decides, character by character, whether a character matches. */
public abstract class CharMatcherBase {
    public abstract boolean matches(char c);
}
