/*
 * Track selection holding exactly one index of the given group.
 */
package app.core;

public final class SingleTrackSelection extends SortedTrackSelection {
    public SingleTrackSelection(LocaleTag localeTag, int i) {
        super(localeTag, new int[]{i});
    }
}
