/*
 * Plays two unrelated roles depending on the constructor. Built with a Context, it lazily resolves
 * a cache directory. Built with an object and a serializable, it acts as a track selection factory
 * that reads those two values as selection parameters and a string.
 */
package app.core;

import android.content.Context;

import java.io.File;
import java.io.Serializable;

public final class VolleyDiskCache implements FileProvider2, Callback, SelectionFactory {

    public Object cache;
    public final Object context;

    public VolleyDiskCache(Context context) {
        this.context = context;
        cache = null;
    }

    @Override
    public final void accept(Object obj) {
        AccountResponse response = (AccountResponse) obj;
    }

    /**
     * Returns the "volley" directory in the cache directory, creating the file reference on first use.
     */
    @Override
    public final File getFile() {
        File root;
        if ((File)cache == null) {
            root = new File(((Context) context).getCacheDir(), "volley");
        } else {
            root = (File) cache;
        }
        cache = root;
        return (File)cache;
    }

    /**
     * Both fields are reused by this constructor: selectTracks casts cache to SelectionParams and
     * context to String.
     */
    public VolleyDiskCache(Object obj, Serializable bytes) {
        this.cache = obj;
        context = bytes;
    }

    @Override
    public final ImmutableObjectArrayList selectTracks(int deallocationId, LocaleTag tag, int[] iArr) {
        SelectionParams parameters = (SelectionParams) cache;
        String str = (String) context;
        ComparatorBase capabilities = AudioCapabilitiesHelper.defaultCapabilities;
        ObjectListBuilder builder = SourceConfig.builder();
        int i = 0;
            tag.getClass();
            // Every track of the group is added.
            while (i < iArr.length) {
                // Each ranking gets the group index, the track's position i and the entry iArr[i].
                // For iArr {4, 7}, the list holds two rankings, at positions 0 and 1.
                builder.add(new SortableRanking(deallocationId, tag, i, parameters, iArr[i], str));
                i++;
            }
        return builder.build();
    }
}
