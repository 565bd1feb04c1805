/*
 * Loads a fixed HTML string into a new web client built from a WebViewSession and returns a future
 * tied to that client.
 */
package app.core;

import ads.client.Components;

import android.util.Base64;

public final class WebViewHtmlLoader implements AsyncCallable {
    public final String htmlContent;
    public final WebViewSession session;

    public WebViewHtmlLoader(WebViewSession session, String str) {
        this.session = session;
        this.htmlContent = str;
    }

    @Override // app.core.AsyncCallable
    public final AdRef call(Object obj) throws WebViewException {
        WebViewSession session = this.session;
        String str = this.htmlContent;
        ClientFactory overlayDelegateFactory = app.core2.ServiceLocator.INSTANCE.auth;
        // The client is built from the session's context, clock, auth, settings and manager under
        // the name native-omid.
        ClickListenerHolder create = ClientFactory.create(session.context, new ResultCode(0, 0, 0), "native-omid", false, false, session.clock, null, session.auth, null, session.settings, session.manager, null, null);
        LoadFuture loadFuture = new LoadFuture(create);
        // The callback is attached before loadData so it is already in place when loading starts.
        create.getViewState().externalCallbackClient = new ViewEvent(2, loadFuture);
        // When the BASE64_ENCODING flag is set, the HTML bytes are sent Base64-encoded with a
        // base64 label; otherwise the text goes as UTF-8.
        if (((Boolean) Components.instance.thirdHelper.get(AdConstants.BASE64_ENCODING)).booleanValue()) {
            create.loadData(Base64.encodeToString(str.getBytes(), 1), "text/html", "base64");
        } else {
            create.loadData(str, "text/html", "UTF-8");
        }
        return loadFuture;
    }
}
