package app.core;

/**
 * Binding of the renderer graphs over contextQuery, queryComposer: each call resolves the inputs
 * and hands out their values together.
 */
public final class QueryPair implements Provider2 {
    public final ContextProvider2 contextQuery;
    public final QueryComposer queryComposer;

    public QueryPair(ContextProvider2 contextQuery, QueryComposer queryComposer) {
        this.contextQuery = contextQuery;
        this.queryComposer = queryComposer;
    }

    @Override
    public final Object get() {
        return BoundValues.of(0, contextQuery, queryComposer);
    }
}
