package app.core;


/**
 * Supplies a mediation adapter and reports failures as WrappedException2.
 */
public interface ResultFetcher {
   ads.client.MediationAdapter fetch() throws WrappedException2;
}
