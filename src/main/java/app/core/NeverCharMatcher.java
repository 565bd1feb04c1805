/*
 * Character matcher whose matches test rejects every char; use the shared INSTANCE.
 */
package app.core;

/**
 * Matcher that accepts no character.
 */
public final class NeverCharMatcher extends NoneMatcher {
    public static final NeverCharMatcher INSTANCE = new NeverCharMatcher();
    
    @Override
    public final boolean matches(char c) {
        return false;
    }
}
