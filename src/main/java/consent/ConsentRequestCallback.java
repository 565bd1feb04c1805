package consent;

import android.util.Log;

import com.google.ads.consent.ConsentInfoUpdateListener;
import com.google.ads.consent.ConsentStatus;

/**
 * Hears the answer to the privacy screen's consent-info request; both outcomes are only logged.
 */
public final class ConsentRequestCallback implements ConsentInfoUpdateListener {

    @Override
    public void onConsentInfoUpdated(ConsentStatus consentStatus) {
        Log.d("Consent", "Consent status: " + consentStatus);
    }

    @Override
    public void onFailedToUpdateConsentInfo(String reason) {
        Log.d("Consent", "Consent info update failed: " + reason);
    }
}
