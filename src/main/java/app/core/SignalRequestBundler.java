/*
 * Builds the signal bundle for one ad request when getResult is called. Config flags decide
 * whether the sequence number goes into the session's values and whether the ad response is saved
 * and the provider's bundle copied in. The resulting bundle is then handed, wrapped with this
 * object, to AdResolver.
 */
package app.core;

import ads.client.Components;

import android.os.Bundle;

import app.core2.ServiceLocator;

/** Builds the signal bundle for an ad request. */
public final class SignalRequestBundler implements ResultSource {

  public static final Object LOCK = new Object();

  public final ConnectionInfo config;
  public final SignalStore store;
  public final ValueProvider2<Bundle> bundleProvider;
  public final String seqNum;
  public final String requestId;
  public final SdkVersionInfo eventLogger;
  public final Session session;

  public SignalRequestBundler(
      String seqNum,
      String requestId,
      SignalStore store,
      ValueProvider2<Bundle> bundleProvider,
      ConnectionInfo config,
      Session session) {
    this.seqNum = seqNum;
    this.requestId = requestId;
    this.store = store;
    this.bundleProvider = bundleProvider;
    this.config = config;
    ServiceLocator globalAccessor = ServiceLocator.INSTANCE;
    // Read once, at construction, from the shared ServiceLocator clock.
    this.eventLogger = globalAccessor.clock.get();
    this.session = session;
  }

  @Override
  public final AdRef getResult() {
    Bundle bundle = new Bundle();
    Components configAccessor = Components.instance;
    if ((Boolean) configAccessor.thirdHelper.get(AdConstants.SEQ_NUM_FLAG)) {
      // Written into the shared session values, not the bundle, under the "seq_num" key.
      session.values.put("seq_num", seqNum);
    }
    // The ad response is saved to the store before the provider's bundle is copied in. With this
    // flag off, the bundle passed on is empty.
    if ((Boolean) configAccessor.thirdHelper.get(AdConstants.BUNDLE_FLAG)) {
      store.save(config.adResponse);
      bundle.putAll(bundleProvider.get());
    }

    // The result comes from AdResolver, which is given a callable holding this bundler and the
    // bundle built above.
    return AdResolver.resolve(
      new BundleCallable(
        this,
      bundle));
  }

  @Override
  public final int getCount() {
    // A fixed value, the same on every call.
    return 12;
  }
}
