// Stand-in for the Google Play services app set ID client (play-services-appset), which is not
// served here and answers from Google Play services: without that service, every request for the
// app set ID info fails at once.
package app.core;

import android.content.Context;

public final class AppSetModule {
    private AppSetModule() {
    }

    /** The app set ID client of one context. */
    public static final class AppSetClient {
        public final Context context;

        public AppSetClient(Context context) {
            this.context = context;
        }

        /** The task of the app set ID info request: failed, as no Play services answers. */
        public CallbackHolder.LogContext getAppSetIdInfo() {
            CallbackHolder.Result result = new CallbackHolder.Result();
            result.setException(new IllegalStateException("App set ID is not available."));
            return result;
        }
    }
}
