package ads.session;

import android.content.Context;

import ads.client.AdRequest;
import app.core.ClientSession;

/** Makes the flow record (ClientSession) of one ad load of the given session type. */
public final class Sessions {
    private Sessions() {
    }

    /** The ad unit ID and request are not part of the record: it is made from the type alone. */
    public static ClientSession create(Context context, String adUnitId, int sessionType, AdRequest request) {
        return app.core.Sessions.create(context, sessionType);
    }
}
