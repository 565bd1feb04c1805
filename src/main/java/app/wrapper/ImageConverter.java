package app.wrapper;

import android.os.IBinder;

import java.lang.reflect.Field;

/**
 * Wraps an object as a handle that can be passed through a binder; unwrap hands the object back.
 */
public final class ImageConverter<T> extends ImageHandle.Stub {
    public final T wrapped;

    public ImageConverter(T wrapped) {
        this.wrapped = wrapped;
    }

    /**
     * The object behind a handle. A handle made here gives its object; a binder of this process
     * that is not one gives the single field it holds.
     */
    public static Object unwrap(ImageHandle handle) {
        if (handle instanceof ImageConverter) {
            return ((ImageConverter) handle).wrapped;
        }
        IBinder binder = handle.asBinder();
        Field[] fields = binder.getClass().getDeclaredFields();
        Field found = null;
        int count = 0;
        for (Field field : fields) {
            if (!field.isSynthetic()) {
                found = field;
                count++;
            }
        }
        if (count != 1) {
            throw new IllegalArgumentException("Unexpected number of IObjectWrapper declared fields: " + fields.length);
        }
        if (found.isAccessible()) {
            throw new IllegalArgumentException("IObjectWrapper declared field not private!");
        }
        found.setAccessible(true);
        try {
            return found.get(binder);
        } catch (NullPointerException e) {
            throw new IllegalArgumentException("Binder object is null.", e);
        } catch (IllegalAccessException e) {
            throw new IllegalArgumentException("Could not access the field in remoteBinder.", e);
        }
    }

    /** The same as unwrap. */
    public static Object toObject(ImageHandle handle) {
        return unwrap(handle);
    }
}
