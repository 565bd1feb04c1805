/*
 * Tracks tasks by allocation id under a name. recordResponse fills in the delay and payload for a
 * task it already knows, remembers the first accepted response, and may mark that task current.
 */
package app.core;

import ads.client.Components;

import ads.client.ContentInfo;
import ads.client.ResponseInfoParcel;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class RequestTracker2 {

  public final String name;
  public MediaDescription primaryTask;
  public RequestSpec firstRequest;
  public ContentInfo currentTask;
  public final Map tasksById;
  public final List pendingIds;

  public RequestTracker2(String name) {
    this.primaryTask = null;
    this.firstRequest = null;
    this.currentTask = null;
    // Both collections are wrapped as synchronized, so single calls on them from several threads
    // are serialized.
    this.tasksById = Collections.synchronizedMap(new HashMap());
    this.pendingIds = Collections.synchronizedList(new ArrayList());
    this.name = name;
  }

  public final void recordResponse(RequestSpec adResponse2, long delayMillis, ResponseInfoParcel responseInfoParcel, boolean markCurrent) {
    String id = adResponse2.allocationId;
    // A response for an id not already in tasksById is dropped before firstRequest or any task is
    // touched.
    if (!this.tasksById.containsKey(id)) {
      return;
    }
    if (this.firstRequest == null) {
      this.firstRequest = adResponse2;
    }
    ContentInfo task = (ContentInfo) this.tasksById.get(id);
    task.delayMillis = delayMillis;
    task.payload = responseInfoParcel;
    Boolean bool = (Boolean) Components.instance.thirdHelper.get(AdConstants.CURRENT_TASK_ENABLED);
    // currentTask moves only when the CURRENT_TASK_ENABLED setting is true and the caller passes
    // markCurrent.
    if (bool.booleanValue() && markCurrent) {
      this.currentTask = task;
    }
  }
}
