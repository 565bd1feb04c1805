/*
 * Declares get, put and remove operations addressed by a long offset into a target object, with
 * two shared adapter instances as static fields.
 */
package app.core;

import java.util.List;

public abstract class ObjectAccessor {
    public static final ListFieldAdapter LIST_STORE = new ListFieldAdapter();
    public static final ObjectListAdapter OBJECT_STORE = new ObjectListAdapter();

    public abstract List get(long offset, Object target);

    public abstract void put(long offset, Object target, Object source);

    public abstract void remove(long offset, Object target);
}
