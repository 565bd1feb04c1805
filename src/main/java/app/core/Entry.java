package app.core;

import android.os.Parcelable;

/**
 * One item of an {@link EntryList}, such as an ID3 frame.
 */
public interface Entry extends Parcelable {
    /** Copies what this entry holds into the snapshot; by default it adds nothing. */
    default void writeToParcel2(SettingsSnapshot snapshot) {
    }
}
