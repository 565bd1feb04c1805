/*
 * When called, yields a RequesterTypeResult that is true only when the request extras give the
 * requester type "requester_type_2".
 */
package app.core;

import signals.RequesterTypes;

import java.util.concurrent.Callable;

public final class RequesterTypeCallable implements Callable {
    public final RequesterSource source;

    public RequesterTypeCallable(RequesterSource requesterSource) {
        this.source = requesterSource;
    }

    @Override
    public final Object call() {
        return new RequesterTypeResult("requester_type_2".equals(RequesterTypes.get(source.request.extras)));
    }
}
