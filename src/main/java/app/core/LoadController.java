package app.core;

/**
 * The controller of an interstitial's loads: its owner sets it on the manager, which hands it to
 * each load's graph through a LoadControllerModule.
 */
public interface LoadController {
}
