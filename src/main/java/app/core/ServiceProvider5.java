/*
 * Builds a new object on each get from the delegate's value, chosen by id. Id 0 makes an AdRequest
 * from the callbacks and ThreadPools.mainExecutor. Id 1 wraps a Set in a StringSetProvider. Any
 * other id wraps a TaskSource in a TaskFactory.
 */
package app.core;

import java.util.Set;

public final class ServiceProvider5 implements FactorySource {
    public final int id;
    public final ValueProvider2 delegate;

    public ServiceProvider5(ValueProvider2 delegate, int id) {
        this.id = id;
        this.delegate = delegate;
    }

    @Override
    public final Object get() {
        switch (id) {
            case 0: {
                NoOpLifecycleCallbacks noOpLifecycleCallbacks = (NoOpLifecycleCallbacks) delegate.get();
                return new AdRequest(noOpLifecycleCallbacks, ThreadPools.mainExecutor);
            }
            case 1: {
                Set set = (Set) delegate.get();
                return new StringSetProvider(set);
            }
            default: {
                TaskSource taskSource = (TaskSource) delegate.get();
                return new TaskFactory(taskSource);
            }
        }
    }
}
