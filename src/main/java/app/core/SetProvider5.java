/*
 * Factory whose get builds an AdRequest chosen by kind: kind 0 wraps listeners from the provider
 * on the main executor and returns it as a one-element set; other kinds wrap a ClickAdapter on the
 * direct executor and return it alone.
 */
package app.core;

import java.util.Collections;
import java.util.Set;

public final class SetProvider5 implements FactorySource{

  public final Object source;

  public final ValueProvider2 factory;

  public final int kind;

  @Override
  public final Object get() {
        switch (this.kind) {
          case 0:
            ListenerGuard requestListeners = (ListenerGuard) factory.get();
            Set singleton = Collections.singleton(new AdRequest(requestListeners, ThreadPools.mainExecutor));
            // The set is checked through CsiUtils.requireNonNullProvides before it is returned.
            CsiUtils.requireNonNullProvides(singleton);
            return singleton;
          default:
            // Any kind other than 0 needs factory to be a SupplierWrapper, since its provider
            // field is read directly.
            ClickListenerHolder listenerHolder = (ClickListenerHolder) ((SupplierWrapper) factory).provider.get();
            ClickAdapter adapter = new ClickAdapter(listenerHolder);
            return new AdRequest(adapter, ThreadPools.directExecutor);
        }
      }

  public SetProvider5(Object source, ValueProvider2 factory,int kind){
    this.kind = kind;
    this.source = source;
    this.factory = factory;
  }

}
