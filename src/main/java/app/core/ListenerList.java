/*
 * Holds ListenerEntry objects in an ArrayList and exposes them for iteration. cancelAllFor cancels
 * every entry bound to one host view.
 */
package app.core;

import java.util.ArrayList;
import java.util.Iterator;

public final class ListenerList implements Iterable
{
    @Override
    public final Iterator iterator()
    {
        return items.iterator();
    }

    public final ArrayList items = new ArrayList();

    /**
     * Matches entries by reference identity, not equals. The first pass only collects matches and
     * the second pass cancels them, so no cancel call runs while the list is still being scanned.
     * Matched entries stay in the list. It returns false, and cancels nothing, when no entry
     * matches.
     */
    public final boolean cancelAllFor(HostView hostView)
    {
        ArrayList arrayList;
        arrayList = new ArrayList();
        Iterator iterator = iterator();
        while (iterator.hasNext())
        {
            ListenerEntry item = (ListenerEntry) iterator.next();
            if (item.host == hostView)
            {
                arrayList.add(item);
            }
        }
        if (arrayList.isEmpty())
        {
            return false;
        }
        iterator = arrayList.iterator();
        while (iterator.hasNext())
        {
            ListenerEntry item = (ListenerEntry) iterator.next();
            item.cancellable.cancel();
        }
        return true;
    }
}
