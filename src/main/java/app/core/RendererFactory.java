/*
 * Abstract factory that gives access to a renderer and a loader, and builds new ones from an event
 * listener, a view event and parameters.
 */
package app.core;

import ads.common.ParamHolder;

public abstract class RendererFactory
{
	public abstract Presenter getRenderer();

	public abstract ServiceGraph createRenderer(AdEventListener3 adEventListener3, ViewEvent viewEvent, ParamHolder paramsHolder);

	public abstract ListenerSet2 getLoader();

	public abstract ProviderModule createLoader(AdEventListener3 listener, ViewEvent viewEvent, ServiceBundle resolver);
}
