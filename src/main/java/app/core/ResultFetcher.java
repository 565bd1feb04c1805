package app.core;

import ads.client.ConfigAccessor;

/**
 * Supplies a mediation adapter and reports failures as WrappedException2.
 */
public interface ResultFetcher {
   ConfigAccessor.MediationAdapter fetch() throws WrappedException2;
}
