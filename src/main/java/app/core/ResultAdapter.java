/*
 * Forwards load outcomes to the OutOfContextTester: a failure reports the error's response id with
 * the label, and a loaded result is cast to AdLoader and added with the name and label.
 */
package app.core;

import Callbacks.AdError;

import app.ads2.AdLoader;

/**
 * Load callback that forwards its results to the owner.
 */
public final class ResultAdapter extends app.ads2.AdLoader.AdCallbackBase {
  public final String name;
  public final OutOfContextTester owner;
  public final String label;

  public ResultAdapter(OutOfContextTester owner, String name, String label) {
    this.owner = owner;
    this.name = name;
    this.label = label;
  }

  @Override
  public void onAdFailedToLoad(AdError error) {
    this.owner.setOutOfContext(OutOfContextTester.getResponseId(error), label);
  }

  @Override
  public void onAdLoaded(Object result) {
    this.owner.addAd((app.ads2.AdLoader) result, name, label);
  }
}
