/*
 * Single-method interface exposing a MediationAdapter through getVideoController.
 */
package ads.common;

import ads.client.MediationAdapter;

public interface VideoControllerOwner {
    MediationAdapter getVideoController();
}
