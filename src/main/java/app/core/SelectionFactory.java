/*
 * Picks tracks for one renderer from a group, given an int array of supported track formats, and
 * returns them as an ImmutableObjectArrayList.
 */
package app.core;

public interface SelectionFactory {
   ImmutableObjectArrayList selectTracks(int rendererIndex, LocaleTag group, int[] supportedTrackFormats);
}
