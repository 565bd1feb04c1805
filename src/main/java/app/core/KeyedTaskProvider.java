/*
 * Each getResult call submits a new KeyedProviderCall, built from this provider with 0, to the
 * executor and returns its future; getCount always reports 27.
 */
package app.core;

import java.util.Set;

public final class KeyedTaskProvider implements ResultSource {
    public final AdFormat2 executor;
    public final Set keys;
    
    @Override
    public final Future2 getResult() {
        return executor.submit(new KeyedProviderCall(this, 0));
    }
    
    @Override
    public final int getCount() {
        return 27;
    }
    
    public KeyedTaskProvider(AdFormat2 executor, Set keys) {
        this.executor = executor;
        this.keys = keys;
    }
}
