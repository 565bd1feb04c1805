/*
 * A Transformer2 that logs an error naming its adapter and returns null, whatever input it gets.
 */
package app.core;

public final class ErrorLoggingCallback implements Transformer2 {
    public final String adapterName;

    public ErrorLoggingCallback(String adapterName) {
        this.adapterName = adapterName;
    }

    @Override
    public final Object apply(Object obj) {
        // String.valueOf turns a null name into the text "null", so concat never receives null.
        AdsLog.error("Error calling adapter: ".concat(String.valueOf(this.adapterName)));
        return null;
    }
}
