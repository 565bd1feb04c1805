/*
 * Background task that serialises a view-hierarchy JSON object and delivers the text to matching
 * registered views. doInBackground skips the work when BoundsJsonFactory.check accepts the new
 * JSON against the one last stored in the shared gate; otherwise it stores the JSON and returns
 * its text. runNext then sends non-empty text to each view entry whose key is in ids and whose
 * threshold the task's timestamp has reached, and always hands on to the base class afterwards.
 */
package app.core;

import android.text.TextUtils;

import java.util.Collections;
import java.util.HashSet;
import java.util.Iterator;

import org.json.JSONObject;

public final class ViewHierarchyTask2 extends JsonStringTask {
    public ViewHierarchyTask2(Callback5 callback5, HashSet hashSet, JSONObject jSONObject, long j) {
        super(callback5, hashSet, jSONObject, j);
    }

    @Override
    public final Object doInBackground(Object[] objArr) {
        // Returning null here makes runNext skip delivery, because TextUtils.isEmpty is true for
        // null.
        if (BoundsJsonFactory.check(this.json, (JSONObject) this.gate.holder)) {
            return null;
        }
        // Storing the JSON before serialising makes it the reference that the next task's check
        // compares against.
        this.gate.holder = this.json;
        return this.json.toString();
    }

    @Override
    public final void runNext(String str) {
        if (!TextUtils.isEmpty(str)) {
            ViewRegistry registry = ViewRegistry.INSTANCE;
            if (registry != null) {
                for (Iterator iterator = Collections.unmodifiableCollection(registry.viewList).iterator(); iterator.hasNext();) {
                    ViewEntry viewEntry = (ViewEntry) iterator.next();
                    if (this.ids.contains(viewEntry.key)) {
                        ViewState viewState = viewEntry.state;
                        // Entries whose threshold is later than this task's timestamp are skipped;
                        // each entry that matches is marked with status 2 before the bridge call.
                        if (this.timestamp >= viewState.threshold) {
                            viewState.status = 2;
                            JsBridge.invoke(viewState.getTarget(), "setNativeViewHierarchy", str);
                        }
                    }
                }
            }
        }
        // The base class is called even when nothing was delivered.
        super.runNext(str);
    }
}
