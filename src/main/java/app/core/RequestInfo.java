package app.core;

/** The request a pending ad request stands for; a listener resumes with it. */
public final class RequestInfo implements LoadState {
    public Presenter presenter;
    public AdResponseHolder responseHolder;
    public String cacheKey;
    public Session session;

    @Override
    public final Presenter getPresenter() {
        return this.presenter;
    }

    @Override
    public final AdResponseHolder getResponseHolder() {
        return this.responseHolder;
    }

    public final String getCacheKey() {
        return this.cacheKey;
    }

    public final Session getSession() {
        return this.session;
    }
}
