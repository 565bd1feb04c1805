/*
 * Ad loader whose loadAd asks the component for a new ScreenPresenter, stores the request params
 * and signal config on it, and returns that presenter as the result. Construction is handled
 * entirely by AbstractAdLoader.
 */
package app.core;

import android.content.Context;

import java.util.concurrent.Executor;

public final class RequestFactory3 extends AbstractAdLoader {
   public RequestFactory3(Context context, Executor executor, AppComponent2 component, AdBuilder adBuilder, DelegatingAdListener2 adListener, AdRequestBuilder requestBuilder, SdkVersionInfo versionInfo) {
      super(context, executor, component, adBuilder, adListener, requestBuilder, versionInfo);
   }

   @Override
   public final AdLoadResult loadAd(AdRequestParams2 params, SignalConfig signalConfig) {
      ScreenPresenter presenter = this.component.createIdentityProvider();
      presenter.context = params;
      presenter.session = signalConfig;
      return presenter;
   }
}
