package app.ads;

import android.annotation.TargetApi;

/**
 * The version helper for API 26 and 27.
 */
@TargetApi(26)
public class TargetApi26Helper extends MultiWindowDetector {
}
