/*
 * Implements a SampleStream that is always ready, never reports an error and skips nothing; each
 * read sets the holder's flags to 4 and returns -4. The companion adds unrelated helpers: two
 * collection-to-array copies that cope with a collection whose iteration disagrees with its
 * reported size, small argument checks, and an array of view attribute ids.
 */
package app.util

import api.impl.ListenerHolder
import app.core.SampleStream
import com.weldatia.amdahnabawiyamaghribiya.R
import app.core.SampleHolder

class CollectionToArrays : SampleStream {

    companion object {

        @JvmField
        val emptyArray = arrayOf<Any?>()

        @JvmStatic
        fun Collection<*>.toObjectArray(): Array<Any?> {
            val size = size
            // Returns the shared zero-length array, so every empty collection maps to the same
            // instance.
            if (size == 0) return emptyArray
            val iterator = iterator()
            if (!iterator.hasNext()) return emptyArray
            @Suppress("UNCHECKED_CAST") var result = arrayOfNulls<Any?>(size) as Array<Any?>
            var i = 0
            while (true) {
                result[i++] = iterator.next()
                if (i >= result.size) {
                    if (!iterator.hasNext()) return result
                    // The collection yielded more elements than its size reported; grow by half.
                    var newSize = (i * 3 + 1) ushr 1
                    // If i * 3 + 1 overflows Int, the shifted result is no larger than i, so the
                    // size is capped just below Int.MAX_VALUE instead.
                    if (newSize <= i) {
                        if (i >= 2147483645) throw OutOfMemoryError()
                        newSize = 2147483645
                    }
                    result = result.copyOf(newSize)
                } else if (!iterator.hasNext()) {
                    return result.copyOf(i)
                }
            }
        }

        @JvmStatic
        fun Collection<*>.toTypedArray(array: Array<Any?>): Array<Any?> {
            val size = size
            if (size == 0) {
                // Follows the Collection.toArray(T[]) convention: a null right after the last
                // copied element marks the end, here at index 0.
                if (array.isNotEmpty()) array[0] = null
                return array
            }
            val iterator = iterator()
            if (!iterator.hasNext()) {
                if (array.isNotEmpty()) array[0] = null
                return array
            }
            @Suppress("UNCHECKED_CAST")
            var result = if (size <= array.size) array else java.lang.reflect.Array.newInstance(array.javaClass.componentType, size) as Array<Any?>
            var i = 0
            while (true) {
                result[i++] = iterator.next()
                if (i >= result.size) {
                    if (!iterator.hasNext()) return result
                    // The collection yielded more elements than its size reported; grow by half.
                    var newSize = (i * 3 + 1) ushr 1
                    if (newSize <= i) {
                        if (i >= 2147483645) throw OutOfMemoryError()
                        newSize = 2147483645
                    }
                    result = result.copyOf(newSize)
                } else if (!iterator.hasNext()) {
                    // The caller's array is returned at its full length, so a null is written
                    // after the last element to mark where the copy stops.
                    if (result === array) {
                        array[i] = null
                        return array
                    }
                    else
                        return result.copyOf(i)
                }
            }
        }

        @JvmStatic
        fun Int.requireNonNegative() { if (this < 0) throw IllegalArgumentException() }

        @JvmStatic
        fun Any?.requireNotNull(message: String?) { if (this == null) throw NullPointerException(message) }

        @JvmStatic
        fun require(message: String?, condition: Boolean) { if (!condition) throw IllegalArgumentException(message) }

        /**
         * The position of each id here is the index used to read it back from a TypedArray
         * obtained with this array.
         */
        @JvmField
        val recyclerViewAttrs = intArrayOf(
            android.R.attr.orientation,
            android.R.attr.clipToPadding,
            android.R.attr.descendantFocusability,
            R.attr.fastScrollEnabled,
            R.attr.fastScrollHorizontalThumbDrawable,
            R.attr.fastScrollHorizontalTrackDrawable,
            R.attr.fastScrollVerticalThumbDrawable,
            R.attr.fastScrollVerticalTrackDrawable,
            R.attr.layoutManager,
            R.attr.reverseLayout,
            R.attr.spanCount,
            R.attr.stackFromEnd
        )
    }

    override fun maybeThrowError() {
    }

    override fun isReady(): Boolean = true

    override fun readData(
        formatHolder: ListenerHolder?,
        playerHost: SampleHolder?,
        readFlags: Int
    ): Int {
        // The flags and return value are fixed; readFlags and formatHolder are ignored, and a null
        // playerHost throws.
        playerHost!!.flags = 4
        return -4
    }

    override fun skipData(positionUs: Long): Int {
        // Always reports that nothing was skipped, whatever positionUs is.
        return 0
    }
}
