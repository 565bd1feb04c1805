/*
 * A single mapping function whose behaviour is chosen by kind: kind 0 pairs the token argument
 * with a Payload in a TypedResult, kind 2 ignores its input and returns the ProviderGraph's
 * result, and any other kind logs the Exception input as a warning and maps it to null.
 */
package app.core;

public final class ResultMapper implements Transformer2 {

    public final int kind;
    public final Object argument;

    public ResultMapper(int kind, Object argument) {
        this.kind = kind;
        this.argument = argument;
    }

    /** Kind 2: once the ad's web view has loaded, hands out what the banner's graph renders. */
    public ResultMapper(ProviderGraph graph) {
        this(2, graph);
    }



    @Override
    public final Object apply(Object obj) {
        // The argument's type must suit the kind, or the cast throws ClassCastException at apply
        // time.
        switch(kind) {
            case 0:
                String token = (String) argument;
                Payload result = (Payload) obj;
                return new TypedResult(token, result);
            case 2:
                return ((ProviderGraph) argument).getResult();
            // Covers kind 1 and any other value not handled above.
            default:
                GatedTimeoutTask task = (GatedTimeoutTask) argument;
                Exception e = (Exception) obj;
                task.config.logWarning("TrustlessTokenSignal", e);
                return null;
        }
    }
}
