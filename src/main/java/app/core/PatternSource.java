package app.core;

import java.util.regex.Pattern;

/** Holds the pattern of a codec profile string: an optional non-digit, then the profile number. */
public final class PatternSource {
    public static final Pattern pattern = Pattern.compile("^\\D?(\\d+)$");
}
