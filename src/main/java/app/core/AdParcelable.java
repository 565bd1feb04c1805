/*
 * Marker type: a Parcelable that adds no members of its own.
 */
package app.core;

import android.os.Parcelable;

public interface AdParcelable extends Parcelable {
}
