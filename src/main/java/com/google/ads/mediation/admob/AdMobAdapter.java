package com.google.ads.mediation.admob;

import com.google.ads.mediation.AbstractAdViewAdapter;

/**
 * The mediation adapter for this SDK's own ads; its class name also keys the ad request's extras
 * for it.
 */
public final class AdMobAdapter extends AbstractAdViewAdapter {
}
