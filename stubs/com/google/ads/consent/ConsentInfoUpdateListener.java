// Stand-in for the consent library (not served by any registry here): what a consent-info request
// reports back. Both calls do nothing unless the listener overrides them.
package com.google.ads.consent;

public interface ConsentInfoUpdateListener {

    default void onConsentInfoUpdated(ConsentStatus consentStatus) {
    }

    default void onFailedToUpdateConsentInfo(String reason) {
    }
}
