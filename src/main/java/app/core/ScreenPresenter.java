/*
 * Five untyped slots take different types depending on the constructor, and each method casts them
 * as it needs, so a method works only on objects filled by the matching constructor or setters.
 * createComponent, get and execute build an AppComponent3 from host and the other slots, while
 * bindView wires a custom renderer and publishes its metadata.
 */
package app.core;

import app.core2.ViewCallback;

import android.view.View;

import java.security.interfaces.ECPrivateKey;

public final class ScreenPresenter extends Session implements AdMarker, RequestComponent, ViewCallback, AdLoadResult {
    public final Object host;
    public Object context;
    public Object listener;
    public Object options;
    public Object session;

    @Override
    public final Object createComponent() {
        // session and context are checked before building; listener and options are passed as they
        // stand and may still be null.
        CsiUtils.checkSet((SignalConfig) session, SignalConfig.class);
        CsiUtils.checkSet((AdRequestParams2) context, AdRequestParams2.class);
        return new AppComponent3((AppComponent) host, new CodecUtil(), new HashUtil(), new HpkeUtil(), new KeyResolver(), (SignalConfig) session, (AdRequestParams2) context, (FallbackSource) listener, (OptionalSource) options);
    }

    @Override
    public final RequestComponent setListener(FallbackSource componentListener) {
        // The setters return this so calls can be chained before createComponent.
        listener = componentListener;
        return this;
    }

    @Override
    public final void refresh() {
    }

    @Override
    public final RequestComponent setOptions(OptionalSource componentOptions) {
        options = componentOptions;
        return this;
    }

    @Override
    public final void release() {
    }

    @Override
    public final void bindView(View view) {
        SettableResultFuture inputResult = (SettableResultFuture) host;
        ConfigHolder2 interceptor = ((CustomRenderHandler) context).interceptor;
        KeyState keyState = (KeyState) listener;
        RequestSpec adResponse = (RequestSpec) options;
        DelegatingViewListener delegatingListener = (DelegatingViewListener) session;

        // Throws NullPointerException here if the handler holds no interceptor, before anything is
        // created.
        interceptor.getClass();
        EmptySetProvider viewProvider = new EmptySetProvider();

        ComponentGraph component = interceptor.config.createRenderer(new AdEventListener3(keyState, adResponse, null), viewProvider);
        CustomRenderedAdDelegate ecKem = new CustomRenderedAdDelegate(component);

        // The delegate is written under the listener's monitor, so threads that later synchronize
        // on the same listener see it.
        synchronized (delegatingListener) {
            delegatingListener.delegate = ecKem;
        }
        // The result is set only after the delegate is installed.
        inputResult.setResult(component.getMeta());
    }

    /**
     * Only host is set here; context, listener, options and session come from setters or stay
     * null.
     */
    public ScreenPresenter(AppComponent view) {
        this.host = view;
    }

    public ScreenPresenter(CustomRenderHandler interceptor, SettableResultFuture inputResult, KeyState keyState, RequestSpec adResponse, DelegatingViewListener delegatingListener) {
        this.context = interceptor;
        this.host = inputResult;
        this.listener = keyState;
        this.options = adResponse;
        this.session = delegatingListener;
    }

    public ScreenPresenter(ECPrivateKey privateKey, byte[] bytes, String value, KeyTemplate keyTemplate) {
        this.host = privateKey;
        // The key is kept both as host and wrapped in a ListenerAdapter with selector 3.
        this.listener = new AppRegistry.ListenerAdapter(3, privateKey);
        this.session = bytes;
        this.options = value;
        this.context = keyTemplate;
    }

    /** As a loader's load result: the component built from the values set. */
    @Override
    public final Object get() {
        return createComponent();
    }

    /** The load's state: the component's presenter, the request's response holder, this session. */
    @Override
    public final Object execute() {
        AppComponent3 component = (AppComponent3) createComponent();
        ConnectionInfo request = ((AdRequestParams2) context).request;
        RequestInfo state = new RequestInfo();
        state.presenter = component.getPageRouter();
        // The response holder copies the response, the ad unit id and the state from the context's
        // request.
        state.responseHolder = new AdResponseHolder(request.adResponse, request.adUnitId, request.adState);
        state.session = this;
        return state;
    }
}
