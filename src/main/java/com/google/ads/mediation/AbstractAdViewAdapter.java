package com.google.ads.mediation;

import ads2.InterstitialAd;

/**
 * Base of the mediation adapter that serves this SDK's own ads through mediation: it keeps the
 * interstitial it loaded until it is shown.
 */
public abstract class AbstractAdViewAdapter {
    public InterstitialAd mInterstitialAd;
}
