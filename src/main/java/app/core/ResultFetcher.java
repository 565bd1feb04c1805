package app.core;


/**
 * Supplies a mediation adapter and reports failures as AdapterException.
 */
public interface ResultFetcher {
   ads.client.MediationAdapter fetch() throws AdapterException;
}
