package signals;

import android.os.Bundle;

/**
 * Reads which kind of requester asked for an ad ("requester_type_N") from a request's extras.
 */
public final class RequesterTypes {

    /** The extras key the requester type is stored under. */
    public static final String KEY = "query_info_type";

    private RequesterTypes() {
    }

    /** The requester type the extras name, or null when there are no extras or no type. */
    public static String get(Bundle extras) {
        if (extras == null) {
            return null;
        }
        return extras.getString(KEY);
    }
}
