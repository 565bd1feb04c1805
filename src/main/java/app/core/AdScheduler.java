/*
 * Supplies an AdRef for a request in one of two ways. When a flag read from the shared component
 * helper is true and the request's adUnitId differs from the literal "adUnitId", it resolves
 * through an ExtractorAdapter wrapping this scheduler on the loader. Otherwise it submits the
 * empty callable to the loader. getCount reports a fixed 33.
 */
package app.core;

import android.content.Context;

import ads.client.Components;

import java.util.concurrent.ScheduledExecutorService;

public final class AdScheduler implements ResultSource {

    public AdScheduler(AdFormat2 adformat2, ScheduledExecutorService scheduledexecutorservice, String s, Context context, ConnectionInfo adrequestsnapshot, AppComponent2 appcomponent2) {
        loader = adformat2;
        executor = scheduledexecutorservice;
        adUnitId = s;
        this.context = context;
        request = adrequestsnapshot;
        appComponent = appcomponent2;
    }

    @Override
    public final AdRef getResult()  {
        FlagKey flag = AdConstants.APP_SET_ID_KEY;
        // The comparison is with the literal string "adUnitId", not with this object's adUnitId
        // field.
        if((Boolean)Components.instance.thirdHelper.get(flag) && !"adUnitId".equals(request.adUnitId))
        {
            // The adapter receives kind 5 and this scheduler, whose context, executor, adUnitId
            // and request fields are all public.
            return AdResolver.resolve(new ExtractorAdapter(5, this), loader);
        }
        return loader.submit(EmptyCallable.INSTANCE);
    }

    @Override
    public final int getCount() { return 33; }

    public final String adUnitId;
    public final AppComponent2 appComponent;
    public final Context context;
    public final ScheduledExecutorService executor;
    public final AdFormat2 loader;
    public final ConnectionInfo request;
}
