/*
 * Returns the first substring matching a pattern compiled once from the PATTERN setting. If
 * compiling fails the pattern stays null, and match then returns null for every input, as it also
 * does for null input or no match.
 */
package app.core;

import ads.client.Components;

import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.regex.PatternSyntaxException;


public final class PatternMatcher {
    public final Pattern pattern;

    public final String match(String str) {
        Matcher matcher;
        String str2 = null;
        Pattern pattern = this.pattern;
        if (!(pattern == null || str == null || !(matcher = pattern.matcher(str)).find())) {
            str2 = matcher.group();
        }
        return str2;
    }

    public PatternMatcher() {
        Pattern pattern;
        try {
            pattern = Pattern.compile((String) Components.instance.thirdHelper.get(AdConstants.PATTERN));
        } catch (PatternSyntaxException e) {
            pattern = null;
        }
        this.pattern = pattern;
    }
}
