// Stand-in for the consent library (not served by any registry here): the status values the
// app records.
package com.google.ads.consent;

public enum ConsentStatus {
    UNKNOWN,
    NON_PERSONALIZED,
    PERSONALIZED
}
