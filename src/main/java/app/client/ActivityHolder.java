package app.client;

/**
 * The one place the reporting settings of the clients (a ConnectionResult) are kept; options stays
 * null until settings arrive.
 */
public final class ActivityHolder {
    public static ActivityHolder instance;

    public ConnectionResult options;

    public static synchronized ActivityHolder get() {
        if (instance == null) {
            instance = new ActivityHolder();
        }
        return instance;
    }
}
