/*
 * Builds from a RequestState a fixed set of public final fields; the sets are exposed through
 * read-only views, while the Date, list and Bundles are held by reference.
 */
package ads.client;

import android.os.Bundle;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.Set;

public final class AdRequestSettings {
    public final Date birthday;
    public final ArrayList testDeviceIds;
    public final int gender;
    public final Set keywords;
    public final Bundle extras;
    public final int requestAgent;
    public final Set contentUrls;
    public final Bundle tagForChildUnderAge;

    public AdRequestSettings(RequestState requestState) {
        this.birthday = requestState.lastUpdated;
        this.testDeviceIds = requestState.items;
        this.gender = requestState.priority;
        // Collections.unmodifiableSet wraps rather than copies, so later edits to the RequestState
        // sets still show through here, and a null set fails with NullPointerException.
        this.keywords = Collections.unmodifiableSet(requestState.keywords);
        // The Bundles are shared, so changes made through either object are seen by both.
        this.extras = requestState.extras;
        Collections.unmodifiableMap(requestState.customTargets);
        this.requestAgent = requestState.state;
        this.contentUrls = Collections.unmodifiableSet(requestState.names);
        this.tagForChildUnderAge = requestState.metadata;
        this.neighboringContentUrls = Collections.unmodifiableSet(requestState.tags);
        this.testDevice = requestState.flag;
        this.requestType = requestState.timeoutMillis;
    }

    public final Set neighboringContentUrls;
    public final boolean testDevice;
    public final int requestType;
}
