/*
 * Stores each result, which must be a BaseAdPresenter, as the target request's adResponse and
 * returns that same target, so the mapped value is the mutated request itself.
 */
package app.core;

public final class ResultApplier implements ValueMapperBase {
    public final PendingAdRequest target;

    public ResultApplier(PendingAdRequest target) {
        this.target = target;
    }

    @Override
    public final Object apply(Object result) {
        // Map result to the target PendingAdRequest
        PendingAdRequest target = this.target;
        target.adResponse = (BaseAdPresenter) result;
        return target;
    }
}
