/*
 * Each getResult call submits a new LazyProviderCall for this provider to the executor and returns
 * its future; getCount is fixed at 19.
 */
package app.core;

public final class LazyTaskProvider implements ResultSource {
    public final AdFormat2 executor;
    
    @Override
    public final Future2 getResult() {
        return executor.submit(new LazyProviderCall(0, this));
    }
    
    @Override
    public final int getCount() {
        return 19;
    }
    
    public LazyTaskProvider(AdFormat2 executor) {
        this.executor = executor;
    }
}
