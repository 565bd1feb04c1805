package app.core;

/**
 * The mediated interscroller ad (IMediationInterscrollerAd): its banner view and whether it is
 * ready.
 */
public interface MediationInterscrollerAdService extends RemoteServiceInterface {
}
