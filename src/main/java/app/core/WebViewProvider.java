/*
 * Builds a new WebViewSession on every get call from five providers. The first provider is an
 * AdapterFactory whose inner context and config holders supply the context and ad unit id for the
 * AdContext. The other context, the instance ids and the ad format come from their providers' get.
 * The WebView comes from the view holder's active view, read directly from its holder field.
 */
package app.core;

import android.content.Context;
import android.webkit.WebView;

public final class WebViewProvider implements FactorySource {
    public final ValueProvider2 contextProvider;
    public final ValueProvider2 contextSource;
    public final ValueProvider2 settingsProvider;
    public final ValueProvider2 viewHolderProvider;
    public final ValueProvider2 adProvider;

    // Builds a new session from the current providers; the web view is null when none is active
    @Override
    public final Object get() {
        // These casts hold because the constructor only accepts an AdapterFactory and a
        // ViewHolderSource for these fields.
        AdapterFactory factory = (AdapterFactory) this.contextProvider;
        // Both inner providers are cast to their concrete holder types, so the factory must be
        // built with a ContextHolder and an AppContextHolder.
        Context context = ((ContextHolder) factory.contextProvider).getContext();
        ConnectionInfo info = ((AppContextHolder) factory.configProvider).getResult();
        AdContext adContext = new AdContext(context, info.adUnitId);
        Context sourceContext = (Context) this.contextSource.get();
        InstanceIdProvider instanceIds = (InstanceIdProvider) this.settingsProvider.get();
        // The holder field is read directly rather than through get, so the current active view is
        // used.
        ClickListenerHolder popupRef = ((ViewHolderSource) this.viewHolderProvider).holder.activeView;
        WebView webView = popupRef == null ? null : popupRef.getWebView();
        AdFormat ad = (AdFormat) this.adProvider.get();
        return new WebViewSession(adContext, sourceContext, instanceIds, webView, ad);
    }

    public WebViewProvider(AdapterFactory contextProvider, ValueProvider2 contextSource, ValueProvider2 settingsProvider, ViewHolderSource viewHolderProvider, ValueProvider2 adProvider) {
        super();
        this.contextProvider = contextProvider;
        this.contextSource = contextSource;
        this.settingsProvider = settingsProvider;
        this.viewHolderProvider = viewHolderProvider;
        this.adProvider = adProvider;
    }
}
