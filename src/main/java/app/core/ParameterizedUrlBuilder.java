/*
 * Tracker whose track does nothing. buildUrl turns the event params into a map, lets the decorator
 * change it, then has the composer build the URL string from it.
 */
package app.core;

import java.util.HashMap;

public final class ParameterizedUrlBuilder implements Tracker {
    public final UrlComposer builder;
    public final ParamDecorator decorator;

    public ParameterizedUrlBuilder(UrlComposer urlComposer, ParamDecorator paramDecorator) {
        this.builder = urlComposer;
        this.decorator = paramDecorator;
    }

    @Override
    public final void track(EventParams params) {
    }

    @Override
    public final String buildUrl(EventParams params) {
        UrlComposer urlComposer = this.builder;
        HashMap asMap = params.asMap();
        // The decorator returns nothing, so it acts by changing the map in place before build
        // reads it.
        this.decorator.decorate(asMap);
        return urlComposer.build(asMap);
    }
}
