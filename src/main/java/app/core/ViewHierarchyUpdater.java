/*
 * Pushes a JSON view hierarchy into matching registered view sessions, at most once per session.
 * doInBackground turns the JSON into a string. onPostExecute and runNext both pass that string to
 * updateViewHierarchy and then to the parent's runNext. updateViewHierarchy walks the shared
 * registry's view list and updates entries whose key is in this task's id set and whose threshold
 * does not exceed the task timestamp.
 */
package app.core;

import java.util.Collections;
import java.util.HashSet;
import java.util.Iterator;

import org.json.JSONObject;

// Task that sends the serialized view hierarchy to the registered views via setNativeViewHierarchy
public final class ViewHierarchyUpdater extends JsonStringTask {

    @Override
    public final void runNext(String viewHierarchyJSON) {
        this.updateViewHierarchy(viewHierarchyJSON);
        super.runNext(viewHierarchyJSON);
    }

    @Override
    public final Object doInBackground(Object[] params) {
        // Serialize the JSON on the background thread
        return this.json.toString();
    }

    @Override
    public final void onPostExecute(Object result) {
        String s = (String) result;
        this.updateViewHierarchy(s);
        // Calls the parent's runNext directly, because this class's runNext would push the
        // hierarchy a second time.
        super.runNext(s);
    }

    public ViewHierarchyUpdater(Callback5 callback, HashSet ids, JSONObject json, long timestamp) {
        super(callback, ids, json, timestamp);
    }

    public final void updateViewHierarchy(String hierarchy) {
        ViewRegistry registry = ViewRegistry.INSTANCE;
        if (registry != null) {
            // The list is read through an unmodifiable view, so this loop cannot change it.
            for (Iterator iterator = Collections.unmodifiableCollection(registry.viewList).iterator(); iterator.hasNext();) {
                ViewEntry entry = (ViewEntry) iterator.next();
                if (this.ids.contains(entry.key)) {
                    ViewState session = entry.state;
                    // State 3 marks a session that has already received the hierarchy
                    if (this.timestamp >= session.threshold && session.status != 3) {
                        // Status is set before the bridge call, so a later task passing the same
                        // session skips it.
                        session.status = 3;
                        JsBridge.invoke(session.getTarget(), "setNativeViewHierarchy", hierarchy);
                    }
                }
            }
        }
    }
}
