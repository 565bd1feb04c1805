/*
 * A supplier that builds one of two objects, chosen by the constructor that made it. Mode 0 builds
 * a NativeRequest from version info, a JSON object, an ad type string and a fresh random UUID.
 * Mode 1 builds a ContextFactory from a context, the version info, a SessionListener and a flag
 * value read from Components. The four supplier fields are reused across both modes with different
 * real types, so get() casts each field to the type that the chosen constructor stored there.
 */
package app.core;

import android.content.Context;

import ads.client.Components;

import java.util.UUID;

import org.json.JSONObject;

public final class AdLoaderFactory implements TypedSupplier {
    /**
     * Set to 0 by the first constructor and 1 by the second; get() switches on it, and mode 1 is
     * handled by the default branch.
     */
    public final int stateIndex;
    public final ValueProvider2 jsonSupplier;
    public final ValueProvider2 configSupplier;
    public final ValueProvider2 contextSupplier;
    /**
     * Typed as Object because the two constructors store different types here; only mode 0 reads
     * it, as a ValueProvider2 that yields the ad type.
     */
    public final Object nextSupplier;

    public AdLoaderFactory(ResultProvider contextSupplier, DataProvider configSupplier, ValueProvider2 jsonSupplier, TypedSupplier nextSupplier) {
        this.stateIndex = 0;
        this.contextSupplier = contextSupplier;
        this.configSupplier = configSupplier;
        this.jsonSupplier = jsonSupplier;
        this.nextSupplier = nextSupplier;
    }

    public AdLoaderFactory(HashUtil shared, ContextProvider supplier, DataProvider sourceSupplier, ValueProvider2 schedulerSupplier) {
        this.stateIndex = 1;
        this.nextSupplier = shared;
        this.contextSupplier = supplier;
        this.configSupplier = sourceSupplier;
        this.jsonSupplier = schedulerSupplier;
    }

    @Override
    public final Object get() {
        switch (this.stateIndex) {
            case 0: {
                ((ResultProvider)this.contextSupplier).getTypedValue();
                SdkVersionInfo config = ((DataProvider)this.configSupplier).getInfo();
                JSONObject loaderData = (JSONObject)this.jsonSupplier.get();
                String adType = (String)((ValueProvider2) nextSupplier).get();
                // Only the exact lowercase string "native" sets the flag. Calling equals on the
                // literal means a null ad type gives false instead of throwing.
                boolean nativeType = "native".equals(adType);
                // A new random id is drawn on every call, so each request carries its own id.
                String content = UUID.randomUUID().toString();
                return new NativeRequest(content, config, adType, loaderData, nativeType);
            }
            default: {
                Context appContext = ((ContextProvider)this.contextSupplier).getContext();
                SdkVersionInfo config = ((DataProvider)this.configSupplier).getInfo();
                SessionListener scheduler = (SessionListener)this.jsonSupplier.get();
                synchronized (new Object()) {
                    Object localDefault = ContextFactory.defaultFactory;
                    // Prefers the application context and falls back to the given context when
                    // getApplicationContext returns null.
                    Context context = appContext.getApplicationContext();
                    if (context==null) {
                        context = appContext;
                    }
                    StringFlag contentUrlFlag = AdConstants.CONTENT_URL_FLAG;
                    String useStd = (String)Components.instance.thirdHelper.get(contentUrlFlag);
                    return new ContextFactory(context, config, useStd, scheduler);
                }
            }
        }
    }
}
