package app.ads;

import android.annotation.TargetApi;

/**
 * The version helper for API 28 and 29.
 */
@TargetApi(28)
public class TargetApi28Helper extends TargetApi26Helper {
}
